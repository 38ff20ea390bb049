package p9;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's CollectionsKt.emptyList. */
public final class DateConverter {
    private DateConverter() {
    }

    public static List emptyList() {
        return CollectionsKt.emptyList();
    }
}
