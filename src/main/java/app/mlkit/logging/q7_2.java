package app.mlkit.logging;

import kotlin.math.MathKt;

/** Kotlin's {@code MathKt} (minified name). */
public final class q7_2 {
    private q7_2() {
    }

    /** roundToInt. */
    public static int s(double value) {
        return MathKt.roundToInt(value);
    }
}
