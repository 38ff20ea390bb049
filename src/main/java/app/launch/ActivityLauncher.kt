package app.launch

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlin.reflect.KClass

/** AndroidX's fragment view model lazy, as the reader's base fragment calls it. */
object ActivityLauncher {
    /** The extras producer is not used: this AndroidX has no creation extras. */
    @JvmStatic
    fun <VM : ViewModel> createViewModelLazy(
        fragment: Fragment,
        viewModelClass: KClass<VM>,
        storeProducer: () -> Any?,
        extrasProducer: () -> Any?,
        factoryProducer: (() -> Any?)?,
    ): Lazy<VM> = fragment.createViewModelLazy(
        viewModelClass,
        { storeProducer() as ViewModelStore },
        factoryProducer?.let { producer -> { producer() as ViewModelProvider.Factory } },
    )

    @JvmStatic
    fun startActivity(activity: Activity, intent: Intent) = activity.startActivity(intent)
}
