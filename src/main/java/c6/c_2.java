package c6;

import app.assets.CacheSetupException;

/** Builds the cache's setup failures. */
public final class c_2 {
    private c_2() {
    }

    public static CacheSetupException p(Throwable cause) {
        return new CacheSetupException(cause);
    }
}
