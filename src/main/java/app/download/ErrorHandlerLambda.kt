package app.download

import kotlinx.coroutines.CoroutineScope

/**
 * Forwards a failure to the view model's PNR error handling
 */
class ErrorHandlerLambda(
    private val viewModel: PnrViewModel,
    private val silent: Boolean
) : suspend (CoroutineScope, Throwable) -> Unit {

    /**
     * The scope is unused. The silent flag is passed unchanged to handlePnrException.
     */
    override suspend fun invoke(scope: CoroutineScope, error: Throwable) {
        viewModel.handlePnrException(error, silent)
    }
}
