package n0;

import androidx.core.view.WindowInsetsCompat;

/** WindowInsetsCompat (minified name): system window insets a bottom, b left, c right, d top. */
public class d2_2 extends WindowInsetsCompat {
    public d2_2(WindowInsetsCompat insets) {
        super(insets);
    }

    public final int a() {
        return getSystemWindowInsetBottom();
    }

    public final int b() {
        return getSystemWindowInsetLeft();
    }

    public final int c() {
        return getSystemWindowInsetRight();
    }

    public final int d() {
        return getSystemWindowInsetTop();
    }

    /** replaceSystemWindowInsets(left, top, right, bottom). */
    public final d2_2 f(int left, int top, int right, int bottom) {
        return new d2_2(replaceSystemWindowInsets(left, top, right, bottom));
    }
}
