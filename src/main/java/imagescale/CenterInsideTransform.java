package imagescale;

import com.bumptech.glide.load.resource.bitmap.CenterInside;

/** Glide's CenterInside under the name its callers use. */
public final class CenterInsideTransform extends CenterInside {
}
