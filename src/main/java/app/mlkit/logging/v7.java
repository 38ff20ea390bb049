package app.mlkit.logging;

import com.facebook.common.logging.FLog;

/** Fresco's {@code FLog.v(tag, format, arg)} as the minifier outlined it (minified name). */
public final class v7 {
    private v7() {
    }

    public static void d(Class<?> tag, int viewHash, String format) {
        FLog.v(tag, format, Integer.valueOf(viewHash));
    }
}
