package app.postprocess;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.facebook.imagepipeline.request.BasePostprocessor;

/** Lays a translucent dark veil over a downloaded item's cover in the selectable lists. */
public final class OverlayPostprocessor extends BasePostprocessor {
    @Override
    public void process(Bitmap bitmap) {
        new Canvas(bitmap).drawColor(Color.argb(77, 0, 0, 0));
    }
}
