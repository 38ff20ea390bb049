/*
 * Hands the view model's current media item and the given warning to the carousel model's
 * playMedia.
 */
package app.imageload

import app.download.PressViewModel
import app.episode.MediaItem
import app.rubric.WarningRequest

suspend fun MediaViewModel.submitViewState(warning: WarningRequest) {
    // Non-null cast: throws if carouselModel holds null or another type.
    val repository = this.carouselModel.value as PressViewModel
    // Nullable cast, so an empty media value reaches playMedia as null.
    val mediaItem = this.mediaLiveData.value as MediaItem?
    repository.playMedia(mediaItem, warning)
}
