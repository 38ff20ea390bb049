package app.config

import com.google.android.gms.tasks.OnFailureListener
import kotlinx.coroutines.channels.SendChannel

/**
 * A task's failure listener; kind 1 closes the update-status channel in target with the failure,
 * so its flow ends with that exception.
 */
class TaskFailureListener(private val target: Any?, private val kind: Int) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        when (kind) {
            1 -> (target as SendChannel<*>).close(exception)
            else -> throw IllegalStateException("kind $kind")
        }
    }
}
