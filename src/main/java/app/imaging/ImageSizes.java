package app.imaging;

import com.facebook.imagepipeline.common.ResizeOptions;

/** Fresco's ResizeOptions.forDimensions (null until the view has a size). */
public final class ImageSizes {
    private ImageSizes() {
    }

    public static ResizeOptions resizeFor(int width, int height) {
        return ResizeOptions.Companion.forDimensions(width, height);
    }
}
