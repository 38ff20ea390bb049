package app.imageload

import app.download.MediaRepository
import app.episode.MediaItem
import app.rubric.WarningRequest

suspend fun MediaViewModel.submitViewState(warning: WarningRequest) {
    val repository: MediaRepository = this.carousel.value
    val mediaItem: MediaItem? = this.media.value
    // A null media item is passed through unchanged.
    repository.playMedia(mediaItem, warning)
}
