package account

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import app.util.i6_2
import org.koin.core.context.GlobalContext

/**
 * The tab's T from Koin: a view model is the one the host activity holds (shared by the tabs and
 * the activity), anything else the Koin instance. Once the activity is destroyed (a tab detached
 * then), its view models are gone and the Koin instance is handed out too.
 */
inline fun <reified T : Any> Fragment.viewModelOf(): T =
    activity.let { host ->
        if (ViewModel::class.java.isAssignableFrom(T::class.java) && host != null && host.lifecycle.currentState != Lifecycle.State.DESTROYED)
            i6_2.f(host, T::class) as T
        else GlobalContext.get().get(T::class)
    }
