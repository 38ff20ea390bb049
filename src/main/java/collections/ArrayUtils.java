package collections;

import java.util.Collection;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/** Kotlin's array extensions ({@code ArraysKt}) under the name its callers use. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static boolean contains(Object element, Object[] elements) {
        return ArraysKt.contains(elements, element);
    }

    public static List asList(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    public static boolean addAll(Collection destination, Object[] elements) {
        return CollectionsKt.addAll(destination, elements);
    }

    public static Integer getOrNull(int[] elements, int index) {
        return ArraysKt.getOrNull(elements, index);
    }
}
