package collect;

import java.util.Map;

import kotlin.collections.MapsKt;

/** Kotlin's EmptyMap under the name its callers use. */
public final class NoEntries {
    public static final Map INSTANCE = MapsKt.emptyMap();

    private NoEntries() {
    }
}
