package p9;

import kotlin.collections.MapsKt;

/** Kotlin's MapsKt.mapCapacity. */
public final class MapCapacities {
    private MapCapacities() {
    }

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
