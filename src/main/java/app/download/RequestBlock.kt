package app.download

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

/**
 * One request of [PnrViewModel.launchRequest]: starts once a booking removal asked before it is done
 * (as the SSO replace expects; a request that the removal asks for is part of it), cancels the previous request when asked, shows the
 * loading state meanwhile, hands a failure to onError (or reports it; onError's own failure is
 * reported), then runs onComplete.
 */
class RequestBlock(
    private val showLoading: Boolean,
    private val loading: MutableLiveData<Boolean>,
    private val cancelPrevious: Boolean,
    private val owner: MediaFragment,
    private val block: suspend CoroutineScope.() -> Unit,
    private val onComplete: (suspend CoroutineScope.() -> Unit)?,
    private val onError: (suspend CoroutineScope.(Throwable) -> Unit)?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val job = scope.coroutineContext[Job]
        owner.removal?.takeIf { removal -> job !in removal.children }?.join()
        if (cancelPrevious) {
            owner.currentRequest?.takeIf { it !== job }?.cancelAndJoin()
            owner.currentRequest = job
        }
        if (showLoading) {
            loading.postValue(true)
        }
        try {
            scope.block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // onError rethrows what it does not absorb (PnrViewModel.handlePnrException): that is
            // reported too
            try {
                onError?.invoke(scope, e) ?: owner.report(e)
            } catch (e: CancellationException) {
                throw e
            } catch (rethrown: Throwable) {
                owner.report(rethrown)
            }
        } finally {
            if (showLoading) {
                loading.postValue(false)
            }
        }
        onComplete?.invoke(scope)
    }
}
