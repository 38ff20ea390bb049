package app.update

import appupdate.InstallState
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking
import playcore.StatusSource

/**
 * Sends each install state of the update to the update flow: a downloaded update as
 * UpdateDownloaded, any other state as it is.
 */
class ScopeBinding(
    private val scope: ProducerScope<UpdateStatus>,
    private val updateContext: StatusSource
) : (InstallState) -> Unit {
    override fun invoke(state: InstallState) {
        scope.trySendBlocking(
            if (state.status == InstallState.DOWNLOADED) UpdateDownloaded(updateContext) else InstallStateUpdate(state)
        )
    }
}
