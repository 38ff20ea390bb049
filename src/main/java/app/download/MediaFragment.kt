package app.download

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.booking.Config
import app.booking.Session
import app.error.CategoryEnum
import app.error.DownloadException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.EmptyCoroutineContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Base of the session view model ([PnrViewModel]): its coroutine scope (off the main thread, as
 * its requests query the database), the refresh event, the session state and the error presenter.
 */
abstract class MediaFragment : ViewModel(), KoinComponent {

    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @JvmField
    val refreshEvent = MutableLiveData<Unit>()

    @JvmField
    val sessionState = SessionState()

    val errorReporter: ErrorHandler by inject()

    /** The last request started with cancelPrevious (see [RequestBlock]). */
    var currentRequest: Job? = null

    /** The booking removal last asked for (PnrViewModel.removePnr): requests asked after it start once it is done. */
    var removal: Job? = null

    /** The booking removal that runs on this thread (RemovePnrBlock): what it launches is part of it. */
    val removing = ThreadLocal<Job?>()

    fun launchJob(block: suspend CoroutineScope.() -> Unit): Job = scope.launch(removing.get() ?: EmptyCoroutineContext, block = block)

    /** A failed request without its own error handler: app errors are shown, others reported. */
    fun report(error: Throwable) {
        if (error is DownloadException) {
            errorReporter.postError(error)
        } else {
            errorReporter.reportError(CategoryEnum.UNKNOWN_SHOW, error)
        }
    }
}

/** The session as last loaded, whether a user or a booking is signed in, and the remote config. */
class SessionState {
    val session = MutableLiveData<Session>()
    val isLoggedIn = MutableLiveData(false)
    val config = MutableLiveData<Config>()

    /** The config fetched after the session was posted reaches the screens with the session. */
    fun saveConfig(value: Config) {
        config.postValue(value)
        Handler(Looper.getMainLooper()).post {
            session.value?.let { session.value = Session(value, it.actualPnr, it.actualFlights, it.user, it.credits, it.isInTimeFrame) }
        }
    }

    fun post(value: Session) {
        session.postValue(value)
        isLoggedIn.postValue(value.user != null || value.actualPnr != null)
    }
}
