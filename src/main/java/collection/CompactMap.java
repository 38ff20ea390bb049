package collection;

import androidx.collection.SimpleArrayMap;

/** AndroidX's {@code SimpleArrayMap} under the name its callers use. */
public class CompactMap<K, V> extends SimpleArrayMap<K, V> {
}
