/*
 * Stateless singleton cache key that adds no bytes to the disk-cache digest, leaving the hash
 * unchanged.
 */
package app.cachekey;

import java.security.MessageDigest;

import keys.Key;

public final class EmptySignature implements Key {
    public static final EmptySignature INSTANCE = new EmptySignature();

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    public final String toString() {
        return "EmptySignature";
    }
}
