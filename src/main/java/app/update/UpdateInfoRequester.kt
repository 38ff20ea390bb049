/*
 * Requests update info for this app's package inside a producer scope and keeps the scope open
 * until its consumer closes it. Without a service connection, the task fails at once with
 * UpdateError; otherwise an UpdateTask is posted to the connection's handler to complete a
 * TaskCompletionSource. Success and failure are forwarded to the scope through listeners, and
 * awaitClose runs DispatchLambda2 on shutdown.
 */
package app.update

import android.util.Log
import app.config.TaskFailureListener
import app.handlers.ActionHandler
import app.lazy.DispatchLambda2
import app.mlkit.logging.TaskUtils
import appupdate.UpdateContextImpl
import cb.UpdateManager
import cb.UpdateTask
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import playcore.StatusSource
import p8.PlayCoreLog
import y8.UpdateError
import y9.Task
import y9.TaskCompletionSource
import y9.TaskExecutors

class UpdateInfoRequester(private val updateContext: StatusSource) : suspend (ProducerScope<UpdateStatus>) -> Unit {

	/**
	 * The continuation argument is ignored.
	 */
	constructor(updateContext: StatusSource, continuation: Any?) : this(updateContext)
	
	override suspend fun invoke(scope: ProducerScope<UpdateStatus>) {
		val listener = AccountViewModel(ScopeBinding(scope, updateContext), ActionHandler(scope, 20))
		// Throws ClassCastException for any other StatusSource implementation.
		val impl = updateContext as UpdateContextImpl
		val packageName = impl.context.packageName
		val manager = impl.service
		val taskResult = manager.connection
		val task: Task<*>
		if (taskResult == null) {
			val logger = UpdateManager.LOGGER
			if (Log.isLoggable("PlayCore", Log.ERROR)) {
				Log.e("PlayCore", PlayCoreLog.format(logger.tag, "onError(%d)", arrayOf<Any>(-9)))
			}
			task = TaskUtils.forException(UpdateError(-9, 1))
		} else {
			UpdateManager.LOGGER.debug("requestUpdateInfo(%s)", packageName)
			val taskCompletionSource = TaskCompletionSource<Any?>()
			val updateTask = UpdateTask(manager, taskCompletionSource, taskCompletionSource, packageName, 0)
			taskResult.handler.post(UpdateTask(taskResult, taskCompletionSource, taskCompletionSource, updateTask, 2))
			task = taskCompletionSource.task
		}
		val callback = SuccessListener(scope, updateContext, listener)
		task.addOnSuccessListener(TaskExecutors.a, callback)
		task.addOnFailureListener(TaskExecutors.a, TaskFailureListener(scope, 1))
		// Suspends until the channel closes; the cleanup receives the same listener given to
		// SuccessListener.
		scope.awaitClose { DispatchLambda2(4, updateContext, listener).invoke() }
	}
}
