package android.support.v4.media.session;

import android.os.Handler;
import android.os.Looper;

/** Media's MediaControllerCompat.Callback message handler (minified name). */
public final class g_2 extends Handler {
    /** Whether the callback is registered. */
    public boolean a;
    /** The compat callback the messages are for. */
    public final Object b;

    public g_2(Object callback, Looper looper) {
        super(looper);
        b = callback;
    }
}
