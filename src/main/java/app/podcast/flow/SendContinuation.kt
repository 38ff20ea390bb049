/*
 * Passes the collector and item to the owner's sender function.
 */
package app.podcast.flow

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun sendContinuation(
    owner: PodcastFlow,
    flow: FlowCollector<Any?>,
    item: Any?
) {
    owner.sender(flow, item)
}
