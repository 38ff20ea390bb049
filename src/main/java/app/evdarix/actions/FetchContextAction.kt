/*
 * Forwards a caller-built ticket context request unchanged to readerLazy's fetchTicket and returns
 * its result.
 */
package app.evdarix.actions

import com.tornetec.android.evdarix.request.ContextRequest
import com.tornetec.android.evdarix.request.TicketRequest

suspend fun EvdarixMediaProvider.fetchContextAction(context: ContextRequest<TicketRequest>) =
        readerLazy.value.fetchTicket(context)
