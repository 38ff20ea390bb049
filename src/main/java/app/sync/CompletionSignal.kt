package app.sync

import kotlinx.coroutines.channels.ProducerScope

/** The producer scope of a callback flow, which a listener closes when its work is done. */
typealias CompletionSignal = ProducerScope<*>

/** Closes the flow's channel, normally when [cause] is null. */
fun CompletionSignal.complete(cause: Throwable?) {
    close(cause)
}
