package zg;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's collection extensions under the name its callers use. */
public final class ArticleContentsUtils {
    private ArticleContentsUtils() {
    }

    public static Object first(Iterable elements) {
        return CollectionsKt.first(elements);
    }

    public static Object last(Iterable elements) {
        return CollectionsKt.last(elements);
    }

    /** elements + element, the element given first. */
    public static List plus(Object element, Collection elements) {
        return CollectionsKt.plus(elements, element);
    }
}
