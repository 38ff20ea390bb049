/*
 * Lets the ChannelFlow send its values into this producer's channel.
 */
package app.podcast.flow

import kotlinx.coroutines.channels.ProducerScope

internal suspend fun ProducerScope<Any?>.emitPodcastsContinuation(channelFlow: ChannelFlow<Any?>) {
    channelFlow.collectTo(this)
}
