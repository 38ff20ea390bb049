package imagecache;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** The disk cache strategy the reader's article images are loaded with. */
public final class CacheStrategy {
    public static final DiskCacheStrategy DEFAULT = DiskCacheStrategy.AUTOMATIC;

    private CacheStrategy() {
    }
}
