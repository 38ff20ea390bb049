package app.evdarix.actions

import com.tornetec.android.evdarix.request.ContextRequest

/**
 * Passes the caller's context through unchanged; no request number is taken.
 */
suspend fun EvdarixMediaProvider.fetchContextAction(context: ContextRequest<Any>) =
        readerLazy.value.fetchTicket(context)
