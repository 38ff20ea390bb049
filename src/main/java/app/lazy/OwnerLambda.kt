/*
 * Supplies values derived from one fragment, chosen by kind: the hosting activity's view model
 * store, the fragment's default factory, the activity cast to ViewModelStoreOwner for kinds 2 to
 * 9, or otherwise the fragment itself.
 */
package app.lazy

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class OwnerLambda(
    val target: Fragment,
    val kind: Int,
) : Function0<Any?> {

    override fun invoke(): Any? = when (kind) {
        0 -> {
            // requireActivity throws IllegalStateException when the fragment is not attached.
            target.requireActivity().viewModelStore
        }
        1 -> {
            target.defaultViewModelProviderFactory
        }
        2 -> requireActivityHost()
        3 -> requireActivityHost()
        4 -> requireActivityHost()
        5 -> requireActivityHost()
        6 -> requireActivityHost()
        7 -> requireActivityHost()
        8 -> requireActivityHost()
        9 -> requireActivityHost()
        else -> target
    }

    /**
     * Every branch performs the same cast. A null activity, before attach or after detach, makes
     * the cast throw instead of returning null.
     */
    fun requireActivityHost() = when (kind) {
        2 -> target.activity as ViewModelStoreOwner
        3 -> target.activity as ViewModelStoreOwner
        4 -> target.activity as ViewModelStoreOwner
        5 -> target.activity as ViewModelStoreOwner
        6 -> target.activity as ViewModelStoreOwner
        7 -> target.activity as ViewModelStoreOwner
        8 -> target.activity as ViewModelStoreOwner
        else -> target.activity as ViewModelStoreOwner
    }
}
