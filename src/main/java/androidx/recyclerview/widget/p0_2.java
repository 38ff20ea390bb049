package androidx.recyclerview.widget;

import android.view.View;

/**
 * Minified OrientationHelper, wrapping the library's: b and d give a child's decorated end and
 * start, h the start after padding, i the total space.
 */
public final class p0_2 {
    public final OrientationHelper helper;

    public p0_2(OrientationHelper helper) {
        this.helper = helper;
    }

    public final int b(View view) {
        return helper.getDecoratedEnd(view);
    }

    public final int d(View view) {
        return helper.getDecoratedStart(view);
    }

    public final int h() {
        return helper.getStartAfterPadding();
    }

    public final int i() {
        return helper.getTotalSpace();
    }
}
