package collections;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/** Kotlin's {@code MutableCollection.addAll(elements)}, elements first. */
public final class CollectionAppender {
    private CollectionAppender() {
    }

    public static boolean addAllTo(Iterable elements, Collection destination) {
        return CollectionsKt.addAll(destination, elements);
    }
}
