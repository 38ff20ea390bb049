package ui

import android.view.View
import app.function.TernaryAction
import app.function.UnaryAction
import async.ClickScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Click listeners: a plain action gets the view; a suspend one (scope, view) runs on the main thread. */
object ViewClicks {

    fun setOnClick(view: View, action: UnaryAction) = view.setOnClickListener { action.invoke(it) }

    @OptIn(DelicateCoroutinesApi::class)
    fun setOnSuspendClick(view: View, action: TernaryAction) = view.setOnClickListener { clicked ->
        GlobalScope.launch(Dispatchers.Main.immediate) {
            val scope = object : ClickScope, CoroutineScope by this {}
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                // The app's suspend lambdas take its own Continuation type.
                action.invoke(scope, clicked, object : coroutine.Continuation<Any?> {
                    override val context get() = continuation.context
                    override fun resumeWith(result: Result<Any?>) = continuation.resumeWith(result)
                })
            }
        }
    }
}
