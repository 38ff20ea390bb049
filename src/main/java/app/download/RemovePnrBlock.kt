package app.download

import app.booking.Pnr
import kotlinx.coroutines.CoroutineScope

/** [PnrViewModel.removePnr]: logs the booking out, then posts the session read back. */
class RemovePnrBlock(private val owner: PnrViewModel, private val pnr: Pnr) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.logoutPnr(pnr)
        owner.sessionState.post(owner.loadSession())
    }
}
