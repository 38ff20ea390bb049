/*
 * Fetches and activates remote config, reads the resulting Config, stores it in the config DAO and
 * the session state, then resumes the supplied continuation with it. The suspend point bridges the
 * task listeners: success resumes with readConfig() and failure resumes with the exception, which
 * leaves invoke before anything is saved or the continuation is resumed.
 */
package app.download

import app.booking.Config
import app.mlkit.logging.Preconditions
import remoteconfig.fetchAndActivate
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class FetchConfigCoroutine(
    private val viewModel: PnrViewModel,
    private val continuation: Continuation<Config>
) {
    suspend fun invoke() {
        Preconditions.checkNotNulls(viewModel, "Request config")
        val initializer = viewModel.creditStore
        val config = suspendCancellableCoroutine<Config> { cont ->
            val task = initializer.remoteConfig.fetchAndActivate()
            task.addOnSuccessListener { cont.resume(initializer.readConfig()) }
            task.addOnFailureListener { cont.resumeWithException(it) }
        }
        val repository = viewModel.repository
        repository.configDao.saveWithTransaction(config)
        val configViewModel = viewModel.sessionState
        configViewModel.saveConfig(config)
        continuation.resume(config)
        Preconditions.checkNotNulls(viewModel, "Successfully get config: $config")
    }
}
