package app.mlkit.logging;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Kotlin's {@code launch} as its minified callers pass it: the start mode as an unboxed enum
 * (0 for none, else ordinal + 1) and, in {@link #launch}, a mask of defaulted arguments (1 the
 * context, 2 the start mode).
 */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static Job launch(Object scope, Object context, int start, Object block, int defaults) {
        return start(scope, (defaults & 1) != 0 ? null : context, (defaults & 2) != 0 ? 0 : start, block);
    }

    public static Job start(Object scope, Object context, int start, Object block) {
        return BuildersKt.launch((CoroutineScope) scope,
                context == null ? EmptyCoroutineContext.INSTANCE : (CoroutineContext) context,
                start == 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start - 1],
                (Function2) block);
    }

    public static int coerceIn(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** The caption of an article image, "" when there is no image or caption. */
    public static String getCaption(com.evdarix.onereader.data.article.ImageContent image) {
        String caption = image != null ? image.getCaption() : null;
        return caption != null ? caption : "";
    }

    public static String captionText(com.evdarix.onereader.data.article.ImageContent image) {
        return getCaption(image);
    }
}
