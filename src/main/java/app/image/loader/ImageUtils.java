package app.image.loader;

import streamio.ByteBlock;

/** Constants of the image loader: marker, the four bytes that open a RIFF (WebP) file. */
public final class ImageUtils {
    public static final ByteBlock marker = ByteBlock.encodeUtf8("RIFF");

    private ImageUtils() {
    }
}
