package app.mlkit.logging;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's parameter checks (Intrinsics) under the name their callers use. */
public final class ParameterChecks {
    private ParameterChecks() {
    }

    public static void checkNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
