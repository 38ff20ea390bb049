package app.ui.callbacks

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches a View callback action in the given coroutine scope.
 */
class ViewDispatchLauncher(
    private val scope: CoroutineScope
) {
    /**
     * Does not wait for block; failures go to the scope's handling.
     */
    fun launch(block: suspend CoroutineScope.(View) -> Unit, view: View) {
        scope.launch {
            block(view)
        }
    }
}
