package app.viewmodel

import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner

/** Koin's view-model owner, made from a store owner (DispatchLambda kind 1). */
object ViewModelOwners {
    fun from(owner: ViewModelStoreOwner): ViewModelOwner = ViewModelOwner.from(owner)
}
