package app.mlkit.logging;

import com.facebook.common.logging.FLog;

/** Fresco's FLog error line (served), under the name its callers use. */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(Class<?> tag, String message) {
        FLog.e(tag, message);
    }
}
