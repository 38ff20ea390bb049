/*
 * Bridges a ChannelFlow into a collector: it produces a channel using the flow's context, capacity
 * and overflow policy, fills it through emitPodcastsContinuation, and emits each received value
 * until the channel closes.
 */
package app.podcast.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun CoroutineScope.collectPodcastsContinuation(
    flow: FlowCollector<Any?>,
    channelFlow: ChannelFlow<Any?>
) {
    // emitAll consumes the channel and cancels it when emitting ends or fails.
    flow.emitAll(
        produce(
            context = channelFlow.context,
            // An optional channel (-3) is produced as a buffered one (-2).
            capacity = if (channelFlow.capacity == -3) -2 else channelFlow.capacity,
            onBufferOverflow = channelFlow.onBufferOverflow,
            start = CoroutineStart.ATOMIC
        ) {
            emitPodcastsContinuation(channelFlow)
        }
    )
}
