package androidx.fragment.app;

import android.view.View;

/**
 * Merged holder: s picks the kind; t to x hold its parts. A view binding keeps its root view in t,
 * which t() returns.
 */
public final class g_2 {
    public final int s;
    public Object t;
    public Object u;
    public Object v;
    public Object w;
    public Object x;

    public g_2(Object t, Object u, Object v, Object w, Object x, int s, int unused) {
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
    }

    public final View t() {
        return (View) t;
    }
}
