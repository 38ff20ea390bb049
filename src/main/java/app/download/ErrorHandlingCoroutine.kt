/*
 * Runs a suspend block and turns its failures into reports. Cancellation is swallowed silently,
 * and any other exception is reported through reporterProvider's settings, with the category taken
 * from the exception message.
 */
package app.download

import app.error.DownloadException
import app.error.CategoryEnum
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ErrorHandlingCoroutine(
    private val block: suspend (CoroutineScope) -> Unit,
    private val reporterProvider: BaseRepository,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    suspend fun run(clickScope: CoroutineScope) {
        try {
            block.invoke(clickScope)
        } catch (e: CancellationException) {
            // Cancellation is not reported
        } catch (e: Exception) {
            try {
                // valueOf succeeds only when the message is exactly a CategoryEnum constant name.
                // Any other message, or a null message, throws IllegalArgumentException and goes
                // to the fallback below.
                reporterProvider.getSettings().reportError(
                    CategoryEnum.valueOf(e.message ?: ""),
                    e,
                );
            } catch (ignored: IllegalArgumentException) {
                // The fallback wraps the original exception as UNKNOWN_SHOW and posts it instead
                // of reporting it under a category.
                reporterProvider.getSettings().postError(
                    DownloadException(CategoryEnum.UNKNOWN_SHOW, e),
                );
            }
        }
    }
}
