package app.trip

import app.download.PnrViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Foreground refresh, second step (LifecycleStateCollector): the flight statuses of the active
 * PNR's trip are brought up to date.
 */
class TripRefreshTask(
    private val viewModel: PnrViewModel,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.updateFlightStatuses(viewModel.repository.findActivePnr())
    }
}
