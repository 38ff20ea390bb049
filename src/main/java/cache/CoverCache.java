package cache;

import android.net.Uri;

import com.facebook.imagepipeline.core.ImagePipeline;

/** Fresco's image pipeline, asked whether an image is cached. */
public final class CoverCache {
    private final ImagePipeline pipeline;

    public CoverCache(ImagePipeline pipeline) {
        this.pipeline = pipeline;
    }

    /** Whether the decoded image of uri is in the memory cache. */
    public boolean isAvailable(Uri uri) {
        return pipeline.isInBitmapMemoryCache(uri);
    }
}
