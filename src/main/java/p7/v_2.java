package p7;

import app.assets.CacheException;

/** Builds the disk cache's write failures; bit 1 of defaults leaves the message to its default. */
public final class v_2 {

    public static CacheException p(String message, Throwable cause, int defaults) {
        return new WriteException((defaults & 1) != 0 ? "File could not be written" : message, cause);
    }

    /** A page PDF could not be written into the cache. */
    public static final class WriteException extends CacheException {
        WriteException(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
