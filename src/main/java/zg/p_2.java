package zg;

import java.util.List;

import app.function.UnaryAction;

import kotlin.collections.CollectionsKt;

/** Kotlin's collection extensions ({@code CollectionsKt}, minified name). */
public final class p_2 {
    private p_2() {
    }

    /** joinToString with its mask of defaulted arguments (see collections.ArticleContentsUtils). */
    public static String i0(Iterable elements, String separator, String prefix, String postfix,
            UnaryAction transform, int defaults) {
        return collections.ArticleContentsUtils.joinToString(elements, separator, prefix, postfix, transform, defaults);
    }

    /** minus(elements). */
    public static List m0(Iterable elements, Iterable removed) {
        return CollectionsKt.minus(elements, removed);
    }

    /** take(n). */
    public static List x0(Iterable elements, int count) {
        return CollectionsKt.take(elements, count);
    }

    /** first(). */
    public static Object c0(List elements) {
        return CollectionsKt.first(elements);
    }

    /** firstOrNull(). */
    public static Object e0(List elements) {
        return CollectionsKt.firstOrNull(elements);
    }

    /** last(). */
    public static Object k0(List elements) {
        return CollectionsKt.last(elements);
    }

    /** toList(). */
    public static List z0(Iterable elements) {
        return CollectionsKt.toList(elements);
    }

    /** distinct(). */
    public static List V(Iterable elements) {
        return CollectionsKt.distinct(elements);
    }
}
