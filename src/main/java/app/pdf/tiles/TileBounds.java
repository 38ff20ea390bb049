/*
 * Gives TileKey its bounds rectangle, equality, hash and text form; every method casts this to
 * TileKey, so these methods require a TileKey instance.
 */
package app.pdf.tiles;

import android.graphics.RectF;

public abstract class TileBounds {
    public final RectF getBounds() {
        TileKey tileKey = (TileKey) this;
        return new RectF(tileKey.left, tileKey.top, tileKey.right, tileKey.bottom);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Any TileBounds passes this test, but the cast below then treats it as a TileKey and
        // compares z-index and the four edges with exact float equality.
        if (!(o instanceof TileBounds)) return false;
        TileKey thisKey = (TileKey) this;
        TileKey otherKey = (TileKey) o;
        return thisKey.zIndex == otherKey.zIndex &&
                thisKey.top    == otherKey.top    &&
                thisKey.left   == otherKey.left   &&
                thisKey.right  == otherKey.right  &&
                thisKey.bottom == otherKey.bottom;
    }

    @Override
    public int hashCode() {
        TileKey key = (TileKey) this;
        // Sums the truncated edges and the z-index; for example z 1, left 0.5, right 256.9, top 0,
        // bottom 128.2 gives 0+1+256+0+128 = 385, and equal keys truncate alike so they hash
        // alike.
        return (int) key.left + key.zIndex + (int) key.right
                + (int) key.top + (int) key.bottom;
    }

    @Override
    public String toString() {
        TileKey key = (TileKey) this;
        return "z:" + key.zIndex + "/l:" + key.left
                + ";t:" + key.top + ";r:" + key.right
                + ";b:" + key.bottom;
    }
}
