/*
 * Makes a new DefaultImageTranscoder on each call, passing the quality fixed at construction and
 * the caller's boolean flag.
 */
package app.image;

import app.image.format.ImageFormat;

public final class DefaultImageTranscoderFactory implements ImageTranscoderFactory {
    public final int quality;

    public DefaultImageTranscoderFactory(int i) {
        this.quality = i;
    }

    @Override
    public final ImageTranscoder createImageTranscoder(ImageFormat imageFormat, boolean z) {
        return new DefaultImageTranscoder(this.quality, z);
    }
}
