package app.config.filter;

import android.util.Log;

/** The crash reporter's logger: debug and error lines under one tag, in the platform log. */
public class Logger2 {
    public static final Logger2 DEFAULT = new Logger2("FirebaseCrashlytics");

    public final String tag;

    public Logger2(String tag) {
        this.tag = tag;
    }

    public void debug(String message, Throwable error) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, message, error);
        }
    }

    public void error(String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
