package app.helpers;

import android.content.Context;

/** Size helpers of the list rows. */
public final class BundleUtils {
    private BundleUtils() {
    }

    /** A size in dp, in pixels of the context's display (rounded down). */
    public static int dpToPx(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }
}
