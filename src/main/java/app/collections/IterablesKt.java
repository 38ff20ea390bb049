package app.collections;

import kotlin.collections.CollectionsKt;

/** Kotlin's {@code collectionSizeOrDefault} under the name its callers use. */
public final class IterablesKt {
    private IterablesKt() {
    }

    public static int collectionSizeOrDefault(Iterable elements, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(elements, defaultSize);
    }
}
