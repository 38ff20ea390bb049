package app.download

import app.error.DownloadException
import com.google.firebase.crashlytics.FirebaseCrashlytics

class ReportDownloadFailure(private val owner: AppErrorPresenter, private val failure: DownloadException) {

    suspend fun run() {
        with(owner) {
            val takeFailure = messageQueue.lastOrNull()
            // A failure is dropped when the last queued one has the same type and is under 1000 ms
            // old. For example, a repeat after 400 ms is dropped and one after 1000 ms is
            // reported.
            if (takeFailure == null || failure.errorType != takeFailure.errorType ||
                    System.currentTimeMillis() - takeFailure.timestamp.time >= 1000L) {
                failure.errorType.name; failure.originalError

                FirebaseCrashlytics.getInstance().apply {
                    setUserId(userName())
                    setCustomKey("errorCode", failure.errorCode.toString())
                    setCustomKey("pnr", pnr())
                    recordException(RuntimeException(failure.errorType.name, failure.originalError))
                }
                // Only reported failures are queued, so the next check compares against the last
                // reported one.
                messageQueue.add(failure)
                messageLiveData.i(failure)
            }
        }
    }
}
