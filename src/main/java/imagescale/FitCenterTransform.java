package imagescale;

import com.bumptech.glide.load.resource.bitmap.FitCenter;

/** Glide's FitCenter under the name its callers use. */
public final class FitCenterTransform extends FitCenter {
}
