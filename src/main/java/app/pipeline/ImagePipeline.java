package app.pipeline;

import android.net.Uri;

/** Fresco's image pipeline, with the one question the media detail cover asks it. */
public final class ImagePipeline {
    public final com.facebook.imagepipeline.core.ImagePipeline pipeline;

    public ImagePipeline(com.facebook.imagepipeline.core.ImagePipeline pipeline) {
        this.pipeline = pipeline;
    }

    /** Whether the image is in the bitmap memory cache already. */
    public boolean isCached(Uri uri) {
        return pipeline.isInBitmapMemoryCache(uri);
    }
}
