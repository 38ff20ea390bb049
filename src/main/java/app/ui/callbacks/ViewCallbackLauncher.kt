package app.ui.callbacks

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches a View callback action in the given coroutine scope.
 */
class ClickScopeViewCallbackLauncher(
    private val scope: CoroutineScope
) {
    /**
     * Returns at once; block runs later as a child of scope.
     */
    fun launch(block: suspend CoroutineScope.(View) -> Unit, view: View) {
        scope.launch {
            block(view)
        }
    }
}
