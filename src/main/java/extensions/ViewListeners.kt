package extensions

import android.view.View
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/** The view's click runs [action] with the view. */
fun View.onClick(action: (View) -> Unit) = setOnClickListener(action)

/** The view's click launches [action] on the main thread, in the scope of the view's lifecycle. */
fun View.onClickLaunch(action: suspend (View) -> Unit) = setOnClickListener { view ->
    (ViewTreeLifecycleOwner.get(view)?.lifecycleScope ?: MainScope()).launch(Dispatchers.Main) { action(view) }
}
