/*
 * Wraps the view model's statusSource in an UpdateInfoRequester, builds a flow from it and
 * suspends while an AppUpdateCollector, holding the view model and callback, collects every
 * emission.
 */
package app.download

import app.booking.Config
import app.handlers.AppUpdateCollector
import app.update.UpdateInfoRequester

class CollectFlowCoroutine(
    private val viewModel: InAppUpdateViewModel,
    private val callback: Config,
) {
    suspend fun run() {
        val ref = kh.r_2()
        val requester = UpdateInfoRequester(viewModel.statusSource, null)
        q9.t4_2.b(kotlinx.coroutines.flow.b_2(requester, ch.i_2.s, -2, ak.l_2.SUSPEND), -1).collect(AppUpdateCollector(1, viewModel, callback, ref))
    }
}
