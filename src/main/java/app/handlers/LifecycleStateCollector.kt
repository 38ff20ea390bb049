/*
 * When the network is known to be online, syncs downloaded media, then either refreshes the
 * current PNR's credits or clears stored PNRs, depending on whether the loaded session has an
 * actual PNR.
 */
package app.handlers

import com.tornetec.android.afpress.AppLifecycleObserver
import app.download.PnrClearTask
import app.download.PnrRemovalTask
import app.download.PnrUpdateTask
import app.trip.TripRefreshTask
import kotlinx.coroutines.CoroutineScope

class LifecycleStateCollector(private val app: AppLifecycleObserver) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null online value counts as offline, so nothing runs until connectivity has been
        // posted.
        if (app.network.isOnline.value != true) return
        app.downloadRepository.syncMedias()
        if (app.pnrViewModel.loadSession().actualPnr != null) {
            val viewModel = app.pnrViewModel
            viewModel.refreshCredits(
                PnrUpdateTask(viewModel, null),
                TripRefreshTask(viewModel, null),
                PnrRemovalTask(viewModel, null)
            )
        } else {
            val viewModel = app.pnrViewModel
            viewModel.clearPnrs(PnrClearTask(viewModel, null))
        }
    }
}
