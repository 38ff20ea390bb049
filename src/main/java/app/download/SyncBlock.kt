package app.download

import kotlinx.coroutines.CoroutineScope

/**
 * [PnrViewModel.synchronize]: refreshes the user's bookings (the reservation list, with the active
 * booking's credits), or without a user the active booking, and posts the session read back from
 * the database. It runs outside the requests, so no later request cancels it.
 */
class SyncBlock(
    private val owner: PnrViewModel,
    private val refreshWithStatus: Boolean,
    private val refreshWithFutureCheckin: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // signing in the active booking alone would drop the user's other bookings
            if (owner.repository.getUsers() != null) {
                ReservationsUpdateLambda(owner, refreshWithStatus, refreshWithFutureCheckin).invoke(scope)
            } else {
                RefreshDownloadStatus(owner).run()
            }
        } catch (e: Exception) {
            owner.handlePnrException(e, true)
        }
        owner.sessionState.post(owner.loadSession())
    }
}
