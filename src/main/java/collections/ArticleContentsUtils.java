package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import app.function.UnaryAction;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Kotlin's collection extensions ({@code CollectionsKt}) under the name its callers use. */
public class ArticleContentsUtils {
    protected ArticleContentsUtils() {
    }

    public static List zip(Iterable first, Iterable second) {
        return CollectionsKt.zip(first, second);
    }

    public static Collection toCollection(Iterable elements, Collection destination) {
        return CollectionsKt.toCollection(elements, destination);
    }

    /**
     * joinToString with the minifier's mask of defaulted arguments: 1 separator, 2 prefix,
     * 4 postfix, 32 transform (limit and truncated always take their defaults).
     */
    public static String joinToString(Iterable elements, String separator, String prefix, String postfix,
            UnaryAction transform, int defaults) {
        return CollectionsKt.joinToString(elements, (defaults & 1) != 0 ? ", " : separator,
                (defaults & 2) != 0 ? "" : prefix, (defaults & 4) != 0 ? "" : postfix, -1, "...",
                (defaults & 32) != 0 || transform == null ? null : (Function1) transform::invoke);
    }

    public static List sortedWith(Iterable elements, Comparator comparator) {
        return CollectionsKt.sortedWith(elements, comparator);
    }

    public static Object firstOrNull(List elements) {
        return CollectionsKt.firstOrNull(elements);
    }

    public static Object first(Iterable elements) {
        return CollectionsKt.first(elements);
    }

    public static Object last(List elements) {
        return CollectionsKt.last(elements);
    }

    public static Object getOrNull(int index, List elements) {
        return CollectionsKt.getOrNull(elements, index);
    }

    public static List toList(Iterable elements) {
        return CollectionsKt.toList(elements);
    }

    public static List copyToList(Iterable elements) {
        return CollectionsKt.toList(elements);
    }

    public static ArrayList toMutableList(Collection elements) {
        return new ArrayList(elements);
    }

    public static List distinct(Iterable elements) {
        return CollectionsKt.distinct(elements);
    }

    public static List reversed(Iterable elements) {
        return CollectionsKt.reversed(elements);
    }

    public static List flatten(Iterable elements) {
        return CollectionsKt.flatten(elements);
    }

    public static boolean removeFromCollection(Collection elements, Object element) {
        return elements.remove(element);
    }
}
