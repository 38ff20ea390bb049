/*
 * Creates an ImageTranscoder for a given image format and boolean flag.
 */
package app.image;

import app.image.format.ImageFormat;

public interface ImageTranscoderFactory {
    ImageTranscoder createImageTranscoder(ImageFormat imageFormat, boolean z);
}
