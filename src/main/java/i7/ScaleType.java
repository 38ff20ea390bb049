package i7;

import com.facebook.drawee.drawable.ScalingUtils;

/** Fresco's scale types as the zoomable view uses them: the whole image fits the view, centred. */
public final class ScaleType {
    public static final ScalingUtils.ScaleType DEFAULT = ScalingUtils.ScaleType.FIT_CENTER;

    private ScaleType() {
    }
}
