package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's {@code getOrNull} and {@code zip} under the name its callers use. */
public final class ListUtils {
    private ListUtils() {
    }

    public static Object getOrNull(int index, List elements) {
        return CollectionsKt.getOrNull(elements, index);
    }

    public static List zip(Iterable first, Iterable second) {
        return CollectionsKt.zip(first, second);
    }
}
