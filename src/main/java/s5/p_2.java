package s5;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** Glide's DiskCacheStrategy (minified name); a is DiskCacheStrategy.ALL, b NONE. */
public final class p_2 extends DiskCacheStrategy {
    public static final p_2 a = new p_2(DiskCacheStrategy.ALL);
    /** DiskCacheStrategy.NONE */
    public static final p_2 b = new p_2(DiskCacheStrategy.NONE);

    public final DiskCacheStrategy strategy;

    public p_2(DiskCacheStrategy strategy) {
        this.strategy = strategy;
    }

    @Override
    public boolean isDataCacheable(DataSource dataSource) {
        return strategy.isDataCacheable(dataSource);
    }

    @Override
    public boolean isResourceCacheable(boolean isFromAlternateCacheKey, DataSource dataSource, EncodeStrategy encodeStrategy) {
        return strategy.isResourceCacheable(isFromAlternateCacheKey, dataSource, encodeStrategy);
    }

    @Override
    public boolean decodeCachedResource() {
        return strategy.decodeCachedResource();
    }

    @Override
    public boolean decodeCachedData() {
        return strategy.decodeCachedData();
    }
}
