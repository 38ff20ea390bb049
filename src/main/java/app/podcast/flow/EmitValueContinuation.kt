/*
 * Emits one value into the collector, suspending until it is taken.
 */
package app.podcast.flow

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun emitValueContinuation(
    flow: FlowCollector<Any?>,
    value: Any?
) {
    flow.emit(value)
}
