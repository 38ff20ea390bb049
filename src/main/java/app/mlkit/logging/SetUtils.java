package app.mlkit.logging;

import java.util.Set;

/** Kotlin's setOf under the name UiObserver uses. */
public final class SetUtils {
    private SetUtils() {
    }

    public static Set setOf(Object[] elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }
}
