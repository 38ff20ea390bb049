package collect;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's EmptyList under the name its callers use. */
public final class NoElements {
    public static final List INSTANCE = CollectionsKt.emptyList();

    private NoElements() {
    }
}
