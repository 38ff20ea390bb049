/*
 * Collects by handing the collector straight to the owner's emitTo.
 */
package app.podcast.flow

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun collectFlowContinuation(
    owner: FlowSource,
    flow: FlowCollector<Any?>
) {
    owner.emitTo(flow)
}
