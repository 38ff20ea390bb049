package androidx.recyclerview.widget;

import android.view.View;

/** Minified RecyclerView.LayoutManager, wrapping the library's: v() is getChildCount(). */
public final class c1_2 {
    public final RecyclerView.LayoutManager layoutManager;

    public c1_2(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /** The adapter position a child was laid out at, as LayoutManager.getPosition gives it. */
    public static int C(View view) {
        return ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
    }

    public final int v() {
        return layoutManager.getChildCount();
    }
}
