package zg;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's collection extensions (minified name). */
public final class m_2 {
    private m_2() {
    }

    /** collectionSizeOrDefault. */
    public static int O(Iterable elements, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(elements, defaultSize);
    }

    /** flatten. */
    public static List P(Iterable elements) {
        return CollectionsKt.flatten(elements);
    }
}
