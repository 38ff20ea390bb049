package app.imageload

import coroutine.Continuation
import kotlinx.coroutines.CoroutineScope

/** Loads a detail screen's cover once its scroll container is laid out (layoutAwareImageLoad). */
class ImageSetupCoroutine(
    private val host: MediaDetailActivity<*, *>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = layoutAwareImageLoad(host)
}
