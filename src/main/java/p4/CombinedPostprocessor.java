package p4;

import android.graphics.Bitmap;

import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.bitmaps.PlatformBitmapFactory;
import com.facebook.imagepipeline.request.BasePostprocessor;
import com.facebook.imagepipeline.request.Postprocessor;

import java.util.List;

/** A Fresco postprocessor that runs the given postprocessors in list order, each on the last result. */
public final class CombinedPostprocessor extends BasePostprocessor {
    public final List<? extends Postprocessor> processors;

    public CombinedPostprocessor(List<? extends Postprocessor> processors) {
        this.processors = processors;
    }

    @Override
    public CloseableReference<Bitmap> process(Bitmap source, PlatformBitmapFactory bitmapFactory) {
        CloseableReference<Bitmap> result = null;
        Bitmap current = source;
        for (Postprocessor processor : processors) {
            CloseableReference<Bitmap> next = processor.process(current, bitmapFactory);
            CloseableReference.closeSafely(result);
            result = next;
            current = next.get();
        }
        return result != null ? result : super.process(source, bitmapFactory);
    }

    @Override
    public String getName() {
        StringBuilder name = new StringBuilder("CombinedPostprocessor");
        for (Postprocessor processor : processors) {
            name.append(':').append(processor.getName());
        }
        return name.toString();
    }
}
