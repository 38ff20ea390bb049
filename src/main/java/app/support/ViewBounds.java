/*
 * A mutable rectangle with left, top, right and bottom edges, filled directly, copied from another
 * instance, or captured from a RecyclerView item view.
 */
package app.support;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class ViewBounds {
    public int left;
    public int top;
    public int right;
    public int bottom;

    public ViewBounds() {}

    public ViewBounds(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Copies the four edges, so later changes to either instance do not affect the other.
     */
    public ViewBounds(ViewBounds src) {
        this(src.left, src.top, src.right, src.bottom);
    }

    /**
     * Records the item view's edges as the view reports them, in pixels relative to its parent.
     * The values are a snapshot and are not updated when the view moves.
     */
    public final void loadFrom(ViewHolder holder) {
        View view = holder.itemView;
        left = view.getLeft();
        top = view.getTop();
        right = view.getRight();
        bottom = view.getBottom();
    }
}
