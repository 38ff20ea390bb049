/*
 * Reports a download failure to Crashlytics and to the presenter's message queue and live data. A
 * repeat is dropped when it comes within a second of the same category.
 */
package app.download

import app.error.DownloadException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ReportDownloadFailure(
    private val owner: AppErrorPresenter,
    private val failure: DownloadException,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        with(owner) {
            val takeFailure = messageQueue.lastOrNull() as? DownloadException
            // A failure is reported unless the last queued message is a DownloadException of the
            // same category less than 1000 ms old. For example, a same-category failure at 600 ms
            // after the last one is dropped, but one at 1000 ms is reported.
            if (takeFailure == null || failure.category != takeFailure.category ||
                    System.currentTimeMillis() - takeFailure.timestamp.time >= 1000L) {
                failure.category.name; failure.cause

                FirebaseCrashlytics.getInstance().apply {
                    setUserId(getUserName())
                    setCustomKey("errorCode", failure.code.toString())
                    setCustomKey("pnr", getPnr())
                    recordException(RuntimeException(failure.category.name, failure.cause))
                }
                // Queuing the failure makes it the reference for the next duplicate check.
                messageQueue.add(failure)
                messageLiveData.i(failure)
            }
        }
    }
}
