package qi;

import app.assets.CacheException;

/** Builds the disk cache's image render failures; bit 1 of defaults leaves the message to its default. */
public final class f1_2 {

    public f1_2(int kind, int unused) {
    }

    public static CacheException a(Throwable cause, int defaults) {
        return new RenderException("Image could not be rendered", cause);
    }

    /** A page image could not be rendered from the cache. */
    public static final class RenderException extends CacheException {
        RenderException(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
