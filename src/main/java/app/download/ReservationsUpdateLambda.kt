package app.download

import com.tornetec.android.internalapis.afkl.reservation.internal.service.ReservationComponent
import app.mlkit.logging.Preconditions
import kotlinx.coroutines.CoroutineScope

/**
 * Requests the user's reservation list and syncs the returned PNRs
 */
class ReservationsUpdateLambda(
    private val viewModel: PnrViewModel,
    private val forceRefresh: Boolean,
    private val silentUpdate: Boolean,

) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope){

        //  Stop if no user is stored

        val user = viewModel.repository.getUsers() ?: return

        //  Update Pnrs
        Preconditions.checkNotNulls(viewModel, "Request user pnr list update")

        // A null reservation list skips syncing entirely. The two flags reach syncPnrs only when a
        // list comes back.
        ReservationComponent.getReservationsList(user)?.let {
            viewModel.configurePnrs(it, forceRefresh, silentUpdate)
        }

    }
}
