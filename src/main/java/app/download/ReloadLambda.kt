/*
 * Coroutine block that clears the view model's PNRs when run and ignores the scope it receives.
 */
package app.download

import kotlinx.coroutines.CoroutineScope

internal class ReloadLambda(private val controller: PnrViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.clearPnrs()
    }
}
