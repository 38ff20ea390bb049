// Stands in for Play Core's logger (Play Core is not served here): messages under a tag, written
// to the "PlayCore" log.
package p8;

import android.util.Log;

import java.util.Locale;

public final class PlayCoreLog {
    public final String tag;

    public PlayCoreLog(String tag) {
        this.tag = tag;
    }

    public static String format(String tag, String format, Object[] args) {
        return tag + " : " + String.format(Locale.US, format, args);
    }

    public void info(String format, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", format(tag, format, args));
        }
    }

    public void debug(String format, Object... args) {
        if (Log.isLoggable("PlayCore", Log.DEBUG)) {
            Log.d("PlayCore", format(tag, format, args));
        }
    }
}
