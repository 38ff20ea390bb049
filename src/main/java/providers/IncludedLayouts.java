package providers;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

/** AndroidX's ViewModelProvider under the name the decompiled callers use. */
public class IncludedLayouts extends ViewModelProvider {
    public IncludedLayouts(ViewModelStore store, ViewModelProvider.Factory factory) {
        super(store, factory);
    }
}
