/*
 * Times how long an image takes to load for a TimedDrawable. onSubmit records the wall-clock
 * start, and onFinalImageSet stores the elapsed milliseconds on the drawable and invalidates it so
 * that it redraws.
 */
package app.loader2;

import android.graphics.drawable.Animatable;

import controller.BaseControllerListener;
import drawables.TimedDrawable;
import com.facebook.imagepipeline.image.ImageInfo;

public final class ImageLoadTimer extends BaseControllerListener<ImageInfo> {
    public final Target target;
    /**
     * Stays -1 until onSubmit runs; if the final image arrives first, the stored duration is the
     * current time plus one.
     */
    public long startTimeMillis = -1;

    public ImageLoadTimer(TimedDrawable timedDrawable) {
        this.target = timedDrawable;
    }

    @Override
    public final void onFinalImageSet(String str, ImageInfo imageInfo, Animatable animatable) {
        long currentTimeMillis = System.currentTimeMillis();
        Target target = this.target;
        if (target != null) {
            long elapsedMillis = currentTimeMillis - this.startTimeMillis;
            // The cast relies on the target being a TimedDrawable, which is true because only the
            // constructor assigns this final field.
            TimedDrawable timedDrawable = (TimedDrawable) target;
            timedDrawable.loadDurationMillis = elapsedMillis;
            timedDrawable.invalidateSelf();
        }
    }

    @Override
    public final void onSubmit(Object obj, String str) {
        this.startTimeMillis = System.currentTimeMillis();
    }
}
