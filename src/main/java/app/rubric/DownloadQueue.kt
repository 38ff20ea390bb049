package app.rubric

import android.app.Application
import app.episode.MediaItem
import org.koin.core.component.KoinComponent

/** A media service (press issues, podcasts): fetches its catalogue, opens, checks and deletes its media. */
interface DownloadQueue : KoinComponent {
    fun getApplication(): Application

    fun checkMedia(media: MediaItem)

    fun openPlayer(media: MediaItem, extras: WarningRequest?)

    suspend fun fetchAllMedia(): List<MediaItem>

    fun deleteDownloadedFile(media: MediaItem)
}
