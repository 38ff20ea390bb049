package tracking;

import android.util.Log;

/** Stands in for Tag Manager's logger: logcat under "GoogleTagManager". */
public final class Logger {
    private static final String TAG = "GoogleTagManager";

    public static void verbose(String message) {
        Log.v(TAG, message);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
