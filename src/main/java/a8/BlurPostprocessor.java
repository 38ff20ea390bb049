package a8;

import android.content.Context;
import android.graphics.Bitmap;

import com.facebook.cache.common.CacheKey;
import com.facebook.imagepipeline.postprocessors.BlurPostProcessor;
import com.facebook.imagepipeline.request.BasePostprocessor;

/** Fresco's BlurPostProcessor (blur radius, context) under the name its callers use. */
public final class BlurPostprocessor extends BasePostprocessor {
    private final BlurPostProcessor blur;

    public BlurPostprocessor(int blurRadius, Context context) {
        this.blur = new BlurPostProcessor(blurRadius, context);
    }

    @Override
    public void process(Bitmap bitmap) {
        blur.process(bitmap);
    }

    @Override
    public String getName() {
        return blur.getName();
    }

    @Override
    public CacheKey getPostprocessorCacheKey() {
        return blur.getPostprocessorCacheKey();
    }
}
