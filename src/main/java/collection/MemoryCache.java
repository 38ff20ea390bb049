package collection;

import androidx.collection.LruCache;

/** AndroidX's {@code LruCache} under the name its callers use. */
public class MemoryCache<K, V> extends LruCache<K, V> {
    public MemoryCache(int maxSize) {
        super(maxSize);
    }
}
