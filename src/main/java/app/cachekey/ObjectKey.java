/*
 * Wraps any non-null object as a cache key. Equality and hashing delegate to that object, and the
 * disk-cache digest is fed the bytes of its toString in Key.CHARSET.
 */
package app.cachekey;

import java.security.MessageDigest;

import checks.Preconditions;
import keys.Key;

public final class ObjectKey implements Key {
    public final Object object;

    public ObjectKey(Object obj) {
        // Null is rejected here, so equals, hashCode and the digest below never dereference null.
        Preconditions.checkNotNull(obj);
        this.object = obj;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(this.object.toString().getBytes(Key.CHARSET));
    }

    public final boolean equals(Object obj) {
        if (obj instanceof ObjectKey) {
            return this.object.equals(((ObjectKey) obj).object);
        }
        return false;
    }

    public final int hashCode() {
        return this.object.hashCode();
    }

    public final String toString() {
        return "ObjectKey{object=" + this.object + '}';
    }
}
