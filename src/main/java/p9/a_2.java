package p9;

import kotlin.collections.MapsKt;

/** Kotlin's map functions (MapsKt, minified name). */
public final class a_2 {
    private a_2() {
    }

    /** mapCapacity(expectedSize): the initial capacity of a hash map for that many entries. */
    public static int u(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
