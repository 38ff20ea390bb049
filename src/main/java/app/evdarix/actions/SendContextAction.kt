package app.evdarix.actions

import com.tornetec.android.evdarix.request.ContextRequest

/**
 * Same call as fetchContextAction; the caller builds the whole context.
 */
suspend fun EvdarixMediaProvider.sendContextAction(context: ContextRequest<Any>) =
        readerLazy.value.fetchTicket(context)
