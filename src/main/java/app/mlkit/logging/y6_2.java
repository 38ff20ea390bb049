package app.mlkit.logging;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/** Kotlin's {@code CloseableKt} (minified name). */
public final class y6_2 {
    private y6_2() {
    }

    /** closeFinally. */
    public static void f(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
