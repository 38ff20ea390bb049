package h9;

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
}
