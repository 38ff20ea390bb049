/*
 * Loads the session config, or awaits a result when the session has none, then fetches press media
 * and then podcast media, each only if the config enables it.
 */
package app.download

import app.booking.Config
import j4.MediaType
import kotlinx.coroutines.CoroutineScope

internal class PlaybackActionLambda(private val manager: PressViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val config = manager.pressStore.value.loadSession().config ?: manager.pressStore.value.awaitResult()
        if (config.isPressEnable) manager.fetchMedia(MediaType.PRESS)
        if (config.isPodcastEnable) manager.fetchMedia(MediaType.PODCAST)
    }
}
