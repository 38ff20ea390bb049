package androidx.appcompat.widget;

/**
 * Merged holder: s picks the kind. A seven-view binding keeps its root in u and the other views
 * in t, v, w, x, y, z.
 */
public final class e3_2 {
    public final int s;
    public Object t;
    public Object u;
    public Object v;
    public Object w;
    public Object x;
    public Object y;
    public Object z;

    public e3_2(int s, int unused) {
        this.s = s;
    }

    public e3_2(Object root, Object t, Object v, Object w, Object x, Object y, Object z) {
        this(root, t, v, w, x, y, z, 0);
    }

    public e3_2(Object root, Object t, Object v, Object w, Object x, Object y, Object z, int s) {
        this.s = s;
        this.u = root;
        this.t = t;
        this.v = v;
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
