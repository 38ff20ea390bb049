package app.mlkit.logging;

import java.io.InputStream;
import java.io.OutputStream;

import kotlin.io.ByteStreamsKt;
import kotlinx.coroutines.Job;

/** Kotlin's {@code launch} and {@code InputStream.copyTo} under their minified names. */
public final class r7_2 {
    private r7_2() {
    }

    /** launch(scope, context, start, block) with a mask of defaulted arguments. */
    public static Job t(Object scope, Object context, int start, Object block, int defaults) {
        return CoroutineLauncher.launch(scope, context, start, block, defaults);
    }

    /** launch(scope, context, start, block). */
    public static Job s(Object scope, Object context, int start, Object block) {
        return CoroutineLauncher.start(scope, context, start, block);
    }

    /** copyTo(out, bufferSize). */
    public static long f(InputStream in, OutputStream out, int bufferSize) {
        return ByteStreamsKt.copyTo(in, out, bufferSize);
    }
}
