package z5;

import com.facebook.imagepipeline.common.ResizeOptions;

/** Fresco's ResizeOptions.forDimensions. */
public final class ResizeHelper {
    private ResizeHelper() {
    }

    public static ResizeOptions of(int width, int height) {
        return ResizeOptions.Companion.forDimensions(width, height);
    }
}
