package support;

import com.facebook.common.logging.FLog;

/** Fresco's FLog under the name its callers use: a warning with a format and its arguments. */
public final class Logs {
    private Logs() {
    }

    public static void log(String tag, String format, Object[] args) {
        FLog.w(tag, format, args);
    }
}
