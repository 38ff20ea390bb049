package app.image.loader;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * What a RequestHandler is asked to load: the image's address, the size it is wanted at (0 for a
 * side left free), whether it must fit inside that size, and its bitmap format.
 */
public final class ImageRequest {
    public final Uri uri;
    public final int targetWidth;
    public final int targetHeight;
    public final boolean centerInside;
    public final Bitmap.Config bitmapConfig;
    public final boolean purgeable;

    public ImageRequest(Uri uri, int targetWidth, int targetHeight, boolean centerInside, Bitmap.Config bitmapConfig, boolean purgeable) {
        this.uri = uri;
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
        this.centerInside = centerInside;
        this.bitmapConfig = bitmapConfig;
        this.purgeable = purgeable;
    }

    /** Whether a target size was asked for. */
    public boolean hasSize() {
        return targetWidth != 0 || targetHeight != 0;
    }

    @Override
    public String toString() {
        return "ImageRequest{" + uri + ", " + targetWidth + "x" + targetHeight + "}";
    }
}
