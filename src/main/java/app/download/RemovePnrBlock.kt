package app.download

import app.booking.Pnr
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.withContext

/**
 * [PnrViewModel.removePnr]: logs the booking out, then posts the session read back; it is done
 * once the refresh that the logout asks for is done too.
 */
class RemovePnrBlock(private val owner: PnrViewModel, private val pnr: Pnr) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // the refresh that the logout asks for (an account's bookings) is part of the removal
        withContext(owner.removing.asContextElement(scope.coroutineContext[Job])) { owner.logoutPnr(pnr) }
        owner.sessionState.post(owner.loadSession())
    }
}
