package android.support.v4.media.session;

import android.os.Handler;
import android.os.Looper;

/** A handler on the given looper for an owner; kind tells which owner it serves (minified name). */
public final class t_2 extends Handler {
    public final Object a;
    public final int b;

    public t_2(Looper looper, Object owner, int kind) {
        super(looper);
        a = owner;
        b = kind;
    }
}
