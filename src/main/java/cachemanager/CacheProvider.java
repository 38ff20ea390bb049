package cachemanager;

import cache.CoverCache;

import com.facebook.drawee.backends.pipeline.Fresco;

/** The image cache of Fresco's pipeline. */
public final class CacheProvider {
    private CacheProvider() {
    }

    public static CoverCache get() {
        return new CoverCache(Fresco.getImagePipeline());
    }
}
