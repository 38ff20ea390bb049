package app.download

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Foreground refresh, first step (LifecycleStateCollector): the credits of the active PNR are
 * fetched again; the media already downloaded are taken off them before they are saved.
 */
class PnrUpdateTask(
    private val viewModel: PnrViewModel,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val pnr = viewModel.repository.findActivePnr() ?: return
        viewModel.updateCreditRemaining(viewModel.fetchCredits(pnr, viewModel.repository.getUsers()))
    }
}
