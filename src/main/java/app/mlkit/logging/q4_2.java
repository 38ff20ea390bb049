package app.mlkit.logging;

import android.util.Log;

/** A log call (minified name). */
public final class q4_2 {
    private q4_2() {
    }

    public static void a(String message) {
        Log.d("App", String.valueOf(message));
    }
}
