package zg;

/** Kotlin's {@code CollectionsKt} under the name its callers use. */
public final class CollectionsKt {
    private CollectionsKt() {
    }

    public static Object firstOrNull(Iterable elements) {
        return kotlin.collections.CollectionsKt.firstOrNull(elements);
    }

    public static Object lastOrNull(Iterable elements) {
        return kotlin.collections.CollectionsKt.lastOrNull(elements);
    }
}
