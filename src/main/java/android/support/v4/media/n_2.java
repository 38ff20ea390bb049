package android.support.v4.media;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * A layout's view binding (minified name, shared by several layouts): the root view, then the
 * layout's views in the order its constructor takes them.
 */
public final class n_2 implements ViewBinding {
    public final Object a_3;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;
    public final Object h;

    public n_2(Object a_3, Object b, Object c, Object d, Object e, Object f, Object g, Object h) {
        this.a_3 = a_3;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }

    @Override
    public View getRoot() {
        return (View) a_3;
    }
}
