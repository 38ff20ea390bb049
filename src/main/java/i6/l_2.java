package i6;

import android.os.Handler;
import android.os.Looper;

/** Glide's Util under its minified name: the main-thread handler. */
public final class l_2 {
    private static volatile Handler mainHandler;

    private l_2() {
    }

    /** getUiThreadHandler: one Handler on the main looper, made on first use. */
    public static Handler e() {
        if (mainHandler == null) {
            synchronized (l_2.class) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return mainHandler;
    }
}
