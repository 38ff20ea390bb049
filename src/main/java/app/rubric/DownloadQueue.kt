package app.rubric

import android.app.Application
import app.episode.MediaItem
import org.koin.core.component.KoinComponent

/**
 * A media service (press through the press provider, podcasts through the podcast service), as
 * the press view model and the download controller call it: catalogue, checks before opening,
 * opening and deleting a downloaded file.
 */
interface DownloadQueue : KoinComponent {

    val application: Application

    suspend fun fetchAllMedia(): List<MediaItem>

    fun checkMedia(media: MediaItem)

    fun openPlayer(media: MediaItem, extras: WarningRequest?)

    fun deleteDownloadedFile(media: MediaItem)
}
