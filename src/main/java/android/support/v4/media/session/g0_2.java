package android.support.v4.media.session;

import android.content.Context;
import android.os.Handler;

/** Media's MediaSessionCompat (minified name). */
public class g0_2 extends MediaSessionCompat {
    /** The session's implementation as callers read it. */
    public final Impl a_3;

    public g0_2(Context context, String tag) {
        super(context, tag);
        a_3 = new Impl(getSessionToken());
    }

    /** setActive */
    public final void d(boolean active) {
        setActive(active);
    }

    /** release */
    public final void c() {
        release();
    }

    /** setCallback */
    public final void e(MediaSessionCompat.Callback callback, Handler handler) {
        setCallback(callback, handler);
    }

    /** The session implementation: b is its token. */
    public static final class Impl {
        public final MediaSessionCompat.Token b;

        Impl(MediaSessionCompat.Token token) {
            b = token;
        }
    }
}
