/*
 * Suspend lambda that ignores its scope and calls the view model's logoutUser with its two stored
 * flags.
 */
package app.download

import kotlinx.coroutines.CoroutineScope

class RefreshSuspendLambda(
    private val viewModel: PnrViewModel,
    private val forceRefresh: Boolean,
    private val silentSilentMode: Boolean,

) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope){
        viewModel.logoutUser(forceRefresh,silentSilentMode)
    }

}
