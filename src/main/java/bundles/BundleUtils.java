package bundles;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import core.RectHighlight;
import kotlin.Pair;

/** AndroidX's bundleOf under the name its callers use; the pairs are core.RectHighlight. */
public final class BundleUtils {
    private BundleUtils() {
    }

    /** toBundle, under the name DispatchLambda2 calls. */
    public static Bundle bundleOf(RectHighlight[] pairs) {
        return toBundle(pairs);
    }

    public static Bundle toBundle(RectHighlight[] pairs) {
        Pair[] values = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            values[i] = new Pair(pairs[i].first, pairs[i].second);
        }
        return BundleKt.bundleOf(values);
    }
}
