package app.download

import app.episode.MediaItem
import kotlinx.coroutines.CoroutineScope

/**
 * The detail screens' removal of their media (MediaViewModel.loadCarousel, after the delete button
 * closed the screen): the downloaded media are deleted for good, as [MediaDeletionLambda] does, on
 * the press view model's scope2.
 */
class RefreshPressesCoroutine(
    private val manager: PressViewModel,
    private val medias: List<MediaItem>,
    continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        MediaDeletionLambda(manager, medias).invoke(scope)
    }
}
