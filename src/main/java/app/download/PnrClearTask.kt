package app.download

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Foreground refresh without an active PNR (LifecycleStateCollector): the stored PNRs that are
 * over are cleared, and the session read back is posted.
 */
class PnrClearTask(
    private val viewModel: PnrViewModel,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.clearPnrs()
        viewModel.sessionState.post(viewModel.loadSession())
    }
}
