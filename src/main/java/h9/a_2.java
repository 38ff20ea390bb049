package h9;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

/** AndroidX's KTX helpers under their minified name. */
public final class a_2 {
    private a_2() {
    }

    /** viewModelScope. */
    public static CoroutineScope f(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** bundleOf: a bundle of the pairs' keys and values. */
    public static Bundle a(yg.g_2... pairs) {
        kotlin.Pair[] library = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            library[i] = new kotlin.Pair(pairs[i].s, pairs[i].t);
        }
        return BundleKt.bundleOf(library);
    }
}
