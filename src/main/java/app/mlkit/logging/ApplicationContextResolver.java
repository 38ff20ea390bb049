package app.mlkit.logging;

import android.content.res.Resources;

import kotlin.math.MathKt;

/** Unit conversion under the name its callers use. */
public final class ApplicationContextResolver {
    private ApplicationContextResolver() {
    }

    /** dp to pixels with the system display's density. */
    public static int dpToPx(int dp) {
        return MathKt.roundToInt(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
