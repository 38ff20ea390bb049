/*
 * Base for image loaders: each subclass says which requests it accepts and turns one into a
 * LoadResult, with retries off unless overridden. Two static helpers prepare BitmapFactory
 * decoding. createBitmapOptions builds the options and asks for a bounds-only first pass when a
 * target size is set. calculateInSampleSize then picks a downsampling factor from the measured
 * size and switches full decoding back on.
 */
package app.image.loader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.NetworkInfo;

import imaging.LoadResult;

/**
 * Loads images for the requests it is able to handle.
 */
public abstract class RequestHandler {

    /**
     * Whether or not this {@link RequestHandler} can handle the given {@link ImageRequest}.
     */
    public abstract boolean canHandle(ImageRequest data);

    /**
     * Loads an image for the given {@link ImageRequest}.
     */
    public abstract LoadResult load(ImageRequest data, int networkPolicy);

    /**
     * By default a handler gets no retries, and shouldRetry refuses whatever the network state.
     */
    public int getRetryCount() { return 0; }

    public boolean shouldRetry(NetworkInfo info) { return false; }

    /**
     * For a 400x300 image with a 100x100 target, heightRatio is 3 and widthRatio is 4.
     * centerInside takes 4 so both sides fit; otherwise it takes 3 so the image still covers the
     * target. A zero target side leaves only the other ratio. An image no larger than the target
     * keeps 1.
     */
    public static void calculateInSampleSize(int reqWidth, int reqHeight, int width, int height, BitmapFactory.Options options, ImageRequest data) {
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            if (reqHeight == 0) {
                inSampleSize = (int) Math.floor(width / ((float) reqWidth));
            } else if (reqWidth == 0) {
                inSampleSize = (int) Math.floor(height / ((float) reqHeight));
            } else {
                int heightRatio = (int) Math.floor(height / ((float) reqHeight));
                int widthRatio = (int) Math.floor(width / ((float) reqWidth));
                if (data.centerInside) {
                    inSampleSize = Math.max(heightRatio, widthRatio);
                } else {
                    inSampleSize = Math.min(heightRatio, widthRatio);
                }
            }
        }
        options.inSampleSize = inSampleSize;
        // Turns full decoding back on so the next decode with these options produces pixels, not
        // just dimensions.
        options.inJustDecodeBounds = false;
    }

    public static BitmapFactory.Options createBitmapOptions(ImageRequest data) {
        boolean hasSize = data.hasSize();
        Bitmap.Config config = data.bitmapConfig;
        boolean hasConfig = config != null;
        boolean purgeable = data.purgeable;
        BitmapFactory.Options options = null;
        // Returns null when no size, config or purgeable flag is requested, so the caller decodes
        // with platform defaults.
        if (hasSize || hasConfig || purgeable) {
            options = new BitmapFactory.Options();
            // With a target size, the first decode only reads the image dimensions that
            // calculateInSampleSize needs.
            options.inJustDecodeBounds = hasSize;
            options.inInputShareable = purgeable;
            options.inPurgeable = purgeable;
            if (hasConfig) {
                options.inPreferredConfig = config;
            }
        }
        return options;
    }
}
