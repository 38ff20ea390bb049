package app.download

import kotlinx.coroutines.CoroutineScope

/**
 * [PnrViewModel.synchronize]: refreshes the user's bookings, then the active booking, and posts
 * the session read back from the database.
 */
class SyncBlock(
    private val owner: PnrViewModel,
    private val refreshWithStatus: Boolean,
    private val refreshWithFutureCheckin: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            ReservationsUpdateLambda(owner, refreshWithStatus, refreshWithFutureCheckin).invoke(scope)
            RefreshDownloadStatus(owner).run()
        } catch (e: Exception) {
            owner.handlePnrException(e, true)
        }
        owner.sessionState.post(owner.loadSession())
    }
}
