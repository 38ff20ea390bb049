package app.mlkit.logging;

import kotlin.ResultKt;

/** Kotlin's {@code ResultKt} (minified name). */
public final class b7_2 {
    private b7_2() {
    }

    /** throwOnFailure. */
    public static void o(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
