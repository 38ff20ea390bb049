package collections;

import java.util.Map;

import kotlin.collections.MapsKt;

/** Kotlin's {@code toMap} of a list of pairs under the name its callers use. */
public final class MapUtils {
    private MapUtils() {
    }

    public static Map toMap(Iterable pairs) {
        return MapsKt.toMap(pairs);
    }
}
