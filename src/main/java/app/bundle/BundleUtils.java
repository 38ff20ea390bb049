package app.bundle;

import android.content.Context;
import android.os.Bundle;

import androidx.core.os.BundleKt;

import app.mlkit.logging.DurationFormatter;
import kotlin.Pair;

/** Bundle and duration helpers of the podcast player. */
public final class BundleUtils {
    private BundleUtils() {
    }

    /** A duration in seconds, as a clock (4:05) or in whole minutes. */
    public static String formatDuration(int seconds, Context context, boolean clock) {
        return DurationFormatter.format(seconds, clock, context);
    }

    public static Bundle bundleOf(Pair... pairs) {
        return BundleKt.bundleOf(pairs);
    }
}
