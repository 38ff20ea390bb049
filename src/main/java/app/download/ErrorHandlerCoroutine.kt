/*
 * Passes an error to the view model's PNR exception handler; unless silent, it also reports an
 * error when showError is set, or a warning otherwise.
 */
package app.download

internal class ErrorHandlerCoroutine(
    private val viewModel: PnrViewModel,
    private val isSilent: Boolean,
    private val showError: Boolean
) {
    suspend fun invoke(error: Throwable) {
        viewModel.handlePnrException(error, isSilent)
        if (!isSilent) {
            if (showError) {
                viewModel.analytics.reportError("", false)
            } else {
                viewModel.analytics.reportWarning("", false)
            }
        }
    }
}
