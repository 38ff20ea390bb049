/*
 * Builds a callback flow of update statuses from the view model's update manager and collects it
 * with StatusCollector, suspending until the flow ends.
 */
package app.download

import app.update.UpdateInfoRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow

internal class StatusFlowLambda(private val viewModel: InAppUpdateViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val updateManager = viewModel.updateManager
        // Capacity -1 is Channel.CONFLATED, so while the collector is busy, for example during its
        // one-second delay, only the newest status is kept.
        callbackFlow(block = UpdateInfoRequester(updateContext = updateManager)).buffer(capacity = -1).collect(collector = StatusCollector(viewModel = viewModel))
    }
}
