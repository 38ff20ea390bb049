package app.resize;

import com.facebook.imagepipeline.common.ResizeOptions;

/** Fresco's ResizeOptions.forDimensions under the name UiObserver uses (null for an unmeasured view). */
public final class ResizeUtils {
    private ResizeUtils() {
    }

    public static ResizeOptions forDimensions(int width, int height) {
        return ResizeOptions.forDimensions(width, height);
    }
}
