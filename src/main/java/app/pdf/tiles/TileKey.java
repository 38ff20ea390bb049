/*
 * Identifies one tile by page index, z-index and edges, and carries its changing render state: the
 * rendered flag, the cancelled flag and the drawable. None of that state, nor tag, takes part in
 * equality or hashing, so a key stays findable in hashed collections while it renders.
 */
package app.pdf.tiles;

import android.graphics.drawable.Drawable;

public final class TileKey extends TileBounds {
    public final int zIndex;
    public final float left;
    public final float bottom;
    public final float right;
    public final float top;
    public final Integer tag;
    public final int pageIndex;
    public boolean rendered;
    /** True once the tile's rendering was called off; DispatchLambda2 kind 12 then reports it as not drawn. */
    public boolean cancelled;
    public Drawable drawable;

    public TileKey(int zIndex, float left, float top, float right, float bottom, int pageIndex, Integer tag) {
        this.zIndex = zIndex;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.rendered = false;
        this.drawable = null;
        this.pageIndex = pageIndex;
        this.tag = tag;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TileKey)) return false;
        // The page index is checked before the inherited bounds check, so equal bounds on pages 2
        // and 3 give different keys.
        return pageIndex == ((TileKey) o).pageIndex && super.equals(o);
    }

    @Override
    public int hashCode() {
        // Adds the page index to the bounds hash; bounds hashing to 385 on page 2 give 387.
        return super.hashCode() + pageIndex;
    }

    @Override
    public String toString() {
        return "p:" + pageIndex + "/" + super.toString();
    }
}
