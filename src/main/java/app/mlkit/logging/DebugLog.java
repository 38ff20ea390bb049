package app.mlkit.logging;

import com.facebook.common.logging.FLog;

/** Fresco's {@code FLog.v} calls the zoomable view makes, as the minifier outlined them. */
public final class DebugLog {
    private DebugLog() {
    }

    public static void logBounds(Class<?> tag, String format, int viewHash, Object viewBounds, Object imageBounds) {
        FLog.v(tag, format, Integer.valueOf(viewHash), viewBounds, imageBounds);
    }

    public static void logLayout(Class<?> tag, int viewHash, String format) {
        FLog.v(tag, format, Integer.valueOf(viewHash));
    }

    public static void logEvent(Class<?> tag, String format, int action, int viewHash) {
        FLog.v(tag, format, Integer.valueOf(action), Integer.valueOf(viewHash));
    }
}
