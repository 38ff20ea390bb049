/*
 * Collects in-app update statuses and acts only on UpdateDownloaded. A downloaded update is
 * completed at once when the config's version is below its minimum version. Otherwise, including
 * when there is no config, it waits one second and posts information 2 to the presenter.
 */
package app.download

import app.mlkit.logging.Preconditions
import app.update.UpdateDownloaded
import app.update.UpdateStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class StatusCollector(private val viewModel: InAppUpdateViewModel) : FlowCollector<UpdateStatus> {
    override suspend fun emit(value: UpdateStatus) {
        onUpdate(status = value)
    }

    private suspend fun onUpdate(status: UpdateStatus) {
        if (status is UpdateDownloaded) {
            Preconditions.checkNotNulls(viewModel, "update downloaded.")
            val config = viewModel.sessionRepository.getConfig()
            if (config != null && VersionOrder.isBelow(config.version, config.minimumVersion)) {
                viewModel.completeUpdate()
            } else {
                delay(1000)
                viewModel.presenterFlow.value.postInformation(2)
            }
        }
    }
}
