package maps;

import kotlin.collections.MapsKt;

/** Kotlin's {@code mapCapacity} under the name its callers use. */
public final class MapCapacities {
    private MapCapacities() {
    }

    public static int capacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
