/*
 * Hands the given ticket context request straight to readerLazy's fetchTicket and returns that
 * call's result.
 */
package app.evdarix.actions

import com.tornetec.android.evdarix.request.ContextRequest
import com.tornetec.android.evdarix.request.TicketRequest

suspend fun EvdarixMediaProvider.sendContextAction(context: ContextRequest<TicketRequest>) =
        readerLazy.value.fetchTicket(context)
