package r7;

import android.net.Uri;

/** Fresco's ImagePipeline under its minified name: isCached is whether the image of uri is in a cache. */
public final class ImagePipeline {
    public final com.facebook.imagepipeline.core.ImagePipeline pipeline;

    public ImagePipeline(com.facebook.imagepipeline.core.ImagePipeline pipeline) {
        this.pipeline = pipeline;
    }

    public boolean isCached(Uri uri) {
        return uri != null && (pipeline.isInBitmapMemoryCache(uri) || pipeline.isInDiskCacheSync(uri));
    }
}
