package app.tracking;

import android.util.Log;

/** Tag Manager's log, under the names its callers use: the device log with the tag "GoogleTagManager". */
public final class Logger {
    private static final String TAG = "GoogleTagManager";

    private Logger() {
    }

    public static void verbose(String message) {
        Log.v(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void error(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
