package collect;

import androidx.collection.ArrayMap;

/** AndroidX's ArrayMap under the name its callers use. */
public class CompactMap<K, V> extends ArrayMap<K, V> {
    public CompactMap() {
    }

    public CompactMap(int capacity) {
        super(capacity);
    }
}
