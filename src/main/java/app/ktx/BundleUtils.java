package app.ktx;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.tuples.KeyValue;
import kotlin.Pair;
import kotlinx.coroutines.CoroutineScope;

/** AndroidX's KTX helpers (bundleOf, viewModelScope) under the names their callers use. */
public final class BundleUtils {
    private BundleUtils() {
    }

    public static Bundle toBundle(KeyValue[] pairs) {
        Pair[] values = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            values[i] = new Pair(pairs[i].key, pairs[i].value);
        }
        return BundleKt.bundleOf(values);
    }

    public static CoroutineScope scopeOf(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
