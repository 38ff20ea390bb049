package app.update

import appupdate.UpdateContextImpl
import appupdate.UpdateInfo
import com.google.android.gms.tasks.OnSuccessListener
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking
import playcore.StatusSource

/**
 * Receives the update info of the update flow: an available (or in-progress) update is sent as
 * UpdateAvailable and its install states are listened to from then on; otherwise the flow gets
 * OtherUpdateStatus and ends.
 */
class SuccessListener(
    private val scope: ProducerScope<UpdateStatus>,
    private val updateContext: StatusSource,
    private val listener: AccountViewModel
) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        val info = result as UpdateInfo
        if (info.availability == UpdateInfo.UPDATE_AVAILABLE || info.availability == 3) {
            val registry = (updateContext as UpdateContextImpl).listenerRegistry
            synchronized(registry) {
                registry.listeners.add(listener)
                registry.refreshListenerState()
            }
            scope.trySendBlocking(UpdateAvailable(updateContext, info))
        } else {
            scope.trySendBlocking(OtherUpdateStatus)
            scope.channel.close()
        }
    }
}
