package collections;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/** Kotlin's {@code flatten} and {@code collectionSizeOrDefault} under the name its callers use. */
public final class IterableHelpers {
    private IterableHelpers() {
    }

    public static ArrayList flatten(Iterable elements) {
        return new ArrayList(CollectionsKt.flatten(elements));
    }

    public static int sizeOrDefault(Iterable elements, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(elements, defaultSize);
    }
}
