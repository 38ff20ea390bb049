package app.download

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Foreground refresh, last step (LifecycleStateCollector): the PNRs that are over and the media
 * expired with them are removed, and the session read back is posted.
 */
class PnrRemovalTask(
    private val viewModel: PnrViewModel,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.cleanUp()
        viewModel.sessionState.post(viewModel.loadSession())
    }
}
