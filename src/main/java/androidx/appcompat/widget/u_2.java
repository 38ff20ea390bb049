package androidx.appcompat.widget;

/** Merged holder of six parts; a_3 holds the first, the root view of a binding. */
public final class u_2 {
    public final Object a_3;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;

    public u_2(Object a, Object b, Object c, Object d, Object e, Object f) {
        this.a_3 = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
