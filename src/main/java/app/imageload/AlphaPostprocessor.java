package app.imageload;

import android.graphics.Bitmap;

import com.facebook.imagepipeline.request.BasePostprocessor;

import app.postprocess.DimPostprocessor;

/** Dims a cover by the factor, as the media lists dim a downloading item (DimPostprocessor). */
public final class AlphaPostprocessor extends BasePostprocessor {
    public final DimPostprocessor dim;

    public AlphaPostprocessor(float factor) {
        this.dim = new DimPostprocessor(factor);
    }

    @Override
    public void process(Bitmap bitmap) {
        dim.process(bitmap);
    }
}
