package zg;

import java.util.Collection;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/** Kotlin's array and collection extensions (minified name). */
public final class k_2 {
    private k_2() {
    }

    /** listOfNotNull(vararg elements). */
    public static List P(Object[] elements) {
        return ArraysKt.filterNotNull(elements);
    }

    /** addAll(collection, elements). */
    public static boolean Z(Collection destination, Object[] elements) {
        return CollectionsKt.addAll(destination, elements);
    }
}
