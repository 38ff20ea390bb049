package z5;

import com.facebook.imagepipeline.common.ResizeOptions;

/** Fresco's ResizeOptions factory (minified name). */
public final class p_2 {
    private p_2() {
    }

    /** ResizeOptions.forDimensions(width, height): null unless both are positive. */
    public static ResizeOptions w(int width, int height) {
        return ResizeOptions.Companion.forDimensions(width, height);
    }
}
