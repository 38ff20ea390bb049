package h9;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import yg.RectHighlight;

/** AndroidX's bundleOf under the name its callers use; the pairs are yg.RectHighlight. */
public final class BundleUtils {
    private BundleUtils() {
    }

    public static Bundle bundleOf(RectHighlight... pairs) {
        kotlin.Pair[] library = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            library[i] = new kotlin.Pair(pairs[i].first, pairs[i].second);
        }
        return BundleKt.bundleOf(library);
    }
}
