package app.imageload

import app.rubric.WarningRequest
import coroutine.Continuation
import kotlinx.coroutines.CoroutineScope

/** Plays (reads, listens to or watches) the detail screen's media with the user's answer to its warning. */
class MediaActionCoroutine(
    private val viewModel: MediaViewModel,
    private val request: WarningRequest,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.submitViewState(request)
    }
}
