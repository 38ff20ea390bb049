package app.mlkit.logging;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's {@code kotlin.jvm.internal.Intrinsics} (minified name), with two list builders. */
public final class l8_2 {
    private l8_2() {
    }

    /** checkNotNullParameter. */
    public static void k(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    /** checkParameterIsNotNull. */
    public static void l(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    /** checkNotNullExpressionValue. */
    public static void j(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** checkExpressionValueIsNotNull. */
    public static void g(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNull. */
    public static void h(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    /** areEqual. */
    public static boolean d(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** throwUninitializedPropertyAccessException. */
    public static void M(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** listOf(element). */
    public static <T> List<T> y(T element) {
        return CollectionsKt.listOf(element);
    }

    /** listOfNotNull(element). */
    public static <T> List<T> A(T element) {
        return CollectionsKt.listOfNotNull(element);
    }
}
