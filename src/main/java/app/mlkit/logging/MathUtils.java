package app.mlkit.logging;

import kotlin.math.MathKt;

/** Kotlin's {@code roundToInt} under the name its callers use. */
public final class MathUtils {
    private MathUtils() {
    }

    public static int roundToInt(double value) {
        return MathKt.roundToInt(value);
    }
}
