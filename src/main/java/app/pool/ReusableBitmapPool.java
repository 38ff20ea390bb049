package app.pool;

import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;

/** Glide's LruBitmapPool, under the name the reader's tile bitmaps use; clear empties it. */
public final class ReusableBitmapPool extends LruBitmapPool {
    public ReusableBitmapPool(long maxSize) {
        super(maxSize);
    }

    public void clear() {
        clearMemory();
    }
}
