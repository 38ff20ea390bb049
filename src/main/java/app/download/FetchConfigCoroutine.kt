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
        val initializer = viewModel.creditStore.value
        val config = suspendCancellableCoroutine<Config> { cont ->
            val task = initializer.remoteConfig.fetchAndActivate()
            task.addOnSuccessListener { cont.resume(initializer.readConfig()) }
            task.addOnFailureListener { cont.resumeWithException(it) }
        }
        val repository = viewModel.getRepository()
        repository.configDao.value.saveWithTransaction(config)
        val configViewModel = viewModel.configStore.value
        configViewModel.saveConfig(config)
        continuation.resume(config)
        Preconditions.checkNotNulls(viewModel, "Successfully get config: $config")
    }
}
