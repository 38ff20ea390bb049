package logging;

import com.facebook.imageformat.DefaultImageFormats;
import com.facebook.imageformat.ImageFormat;

/** Fresco's image formats: transcoded output is JPEG. */
public final class Formats {
    public static final ImageFormat DEFAULT = DefaultImageFormats.JPEG;
}
