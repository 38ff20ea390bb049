package androidx.recyclerview.widget;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

/**
 * Minified RecyclerView.ItemDecoration: d gives an item's offsets, f draws over the list. The
 * library's callbacks hand their State on wrapped in a p1_2.
 */
public abstract class z0_2 extends RecyclerView.ItemDecoration {
    public void d(Rect outRect, View view, RecyclerView parent, p1_2 state) {
        super.getItemOffsets(outRect, view, parent, state.state);
    }

    public void f(Canvas c, RecyclerView parent, p1_2 state) {
        super.onDrawOver(c, parent, state.state);
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        d(outRect, view, parent, new p1_2(state));
    }

    @Override
    public final void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        f(c, parent, new p1_2(state));
    }
}
