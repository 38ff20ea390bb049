package imaging;

import android.graphics.Bitmap;
import android.util.LruCache;

/** The image loader's memory cache: bitmaps by key, at most maxSize of them. */
public final class MemoryCache {
    public final LruCache<String, Bitmap> lruCache;

    public MemoryCache(int maxSize) {
        this.lruCache = new LruCache<>(maxSize);
    }
}
