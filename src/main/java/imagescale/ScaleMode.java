package imagescale;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/** Glide's DownsampleStrategy constants under the name their callers use. */
public final class ScaleMode {
    public static final DownsampleStrategy FIT_CENTER = DownsampleStrategy.FIT_CENTER;
    public static final DownsampleStrategy CENTER_INSIDE = DownsampleStrategy.CENTER_INSIDE;

    private ScaleMode() {
    }
}
