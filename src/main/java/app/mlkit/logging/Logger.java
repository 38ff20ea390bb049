package app.mlkit.logging;

import android.util.Log;

/** Log calls under the name its callers use. */
public final class Logger {
    private Logger() {
    }

    public static void log(String message) {
        Log.d("Logger", String.valueOf(message));
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
