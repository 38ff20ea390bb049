package checks;

import kotlin.jvm.internal.Intrinsics;

/** Null checks under the name its callers use (AndroidX's Preconditions, Kotlin's Intrinsics). */
public final class Checks {
    private Checks() {
    }

    public static <T> T notNull(T reference) {
        return androidx.core.util.Preconditions.checkNotNull(reference);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
