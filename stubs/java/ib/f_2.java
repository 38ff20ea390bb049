// Stands in for Play Core's logger (Play Core is not served here): messages under a tag (s), written
// to the "PlayCore" log.
package ib;

import android.util.Log;

import java.util.Locale;

public final class f_2 {
    public final String s;

    public f_2(String tag) {
        this.s = tag;
    }

    /** The message as logged: the tag, then the formatted text. */
    public static String c(String tag, String format, Object... args) {
        return tag + " : " + (args.length == 0 ? format : String.format(Locale.US, format, args));
    }

    /** A debug message. */
    public void b(String format, Object... args) {
        if (Log.isLoggable("PlayCore", Log.DEBUG)) {
            Log.d("PlayCore", c(s, format, args));
        }
    }
}
