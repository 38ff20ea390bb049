package converters;

import android.graphics.Bitmap;

import com.evdarix.onereader.feature.image.ZoomableImageFullScreenActivity;

/**
 * Small actions run on the UI thread, by kind: 8 (the only one that the code creates) shows a
 * loaded bitmap in the full-screen image activity.
 */
public final class CommonConverters implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public CommonConverters(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        switch (kind) {
            default:
                ((ZoomableImageFullScreenActivity) target).showImage((Bitmap) value);
                return;
        }
    }
}
