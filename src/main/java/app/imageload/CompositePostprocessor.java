package app.imageload;

import android.graphics.Bitmap;

import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.bitmaps.PlatformBitmapFactory;
import com.facebook.imagepipeline.request.BasePostprocessor;
import com.facebook.imagepipeline.request.Postprocessor;

import java.util.List;

import p4.CombinedPostprocessor;

/** Runs the postprocessors one after the other (the media lists' CombinedPostprocessor). */
public final class CompositePostprocessor extends BasePostprocessor {
    public final CombinedPostprocessor combined;

    public CompositePostprocessor(List<? extends Postprocessor> processors) {
        this.combined = new CombinedPostprocessor(processors);
    }

    @Override
    public CloseableReference<Bitmap> process(Bitmap source, PlatformBitmapFactory bitmapFactory) {
        return combined.process(source, bitmapFactory);
    }

    @Override
    public String getName() {
        return combined.getName();
    }
}
