/*
 * Wraps a concurrent map, created empty for each instance, and gives the wrapper equality and
 * hashing by the map's contents.
 */
package app.config2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.mlkit.logging.Intrinsics;

public final class Properties {
    public final Map data;

    public Properties() {
        // ConcurrentHashMap allows concurrent reads and writes, but it rejects null keys and null
        // values with a NullPointerException.
        Map map = new ConcurrentHashMap();
        this.data = map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Properties) {
                Properties other = (Properties) obj;
                // Two instances with equal entries are equal even though their maps are distinct
                // objects.
                if (Intrinsics.areEqual(this.data, other.data)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        Map data = this.data;
        return data != null ? data.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return "Properties(data=" + this.data + ")";
    }
}
