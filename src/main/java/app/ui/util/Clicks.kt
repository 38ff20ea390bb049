@file:JvmName("Clicks")

package app.ui.util

import android.view.View
import app.function.TernaryAction
import app.function.UnaryAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Runs a click's action with the view: a one-argument function is called; a suspend handler
 * (scope, view, continuation) is launched on the main thread, outside any lifecycle.
 */
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
@Suppress("UNCHECKED_CAST")
fun runClickAction(action: Any, view: View) {
    when (action) {
        is TernaryAction -> GlobalScope.launch(Dispatchers.Main) {
            suspendCoroutineUninterceptedOrReturn<Any?> { action.invoke(this, view, appContinuation(it)) }
        }
        is Function3<*, *, *, *> -> GlobalScope.launch(Dispatchers.Main) {
            suspendCoroutineUninterceptedOrReturn<Any?> {
                (action as Function3<Any?, Any?, Any?, Any?>).invoke(this, view, it)
            }
        }
        is UnaryAction -> action.invoke(view)
        else -> (action as Function1<Any?, Any?>).invoke(view)
    }
}

/** The handlers' own minified Continuation (they cast their third argument to it), handing on to [c]. */
private fun appContinuation(c: kotlin.coroutines.Continuation<Any?>): coroutine.Continuation<Any?> =
    c as? coroutine.Continuation<Any?> ?: object : coroutine.Continuation<Any?> {
        override val context = c.context
        override fun resumeWith(result: Result<Any?>) = c.resumeWith(result)
    }

/** The view's click runs [action] with the view. */
fun View.setClickListener(action: (View) -> Unit) = setOnClickListener { runClickAction(action, it) }
