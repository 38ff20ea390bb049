package app.ui2

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

/** AndroidX's ViewModelProvider (minified name) over a store and a factory. */
class IncludedLayouts(store: ViewModelStore, factory: ViewModelProvider.Factory, kind: Int) :
    ViewModelProvider(store, factory)
