/*
 * Marks each given media as DOWNLOADED again, undoing a deletion, then persists the whole list
 * through the repository's database in a single save.
 */
package app.download

import app.episode.MediaItem
import app.mlkit.logging.Preconditions
import j4.DownloadStatus
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class CancelDeletionCoroutine(
    private val repository: PressViewModel,
    private val medias: List<MediaItem>,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        Preconditions.checkNotNulls(repository, "Cancel deletion : $medias")
        medias.forEach {
            it.downloadStatus = DownloadStatus.DOWNLOADED
        }
        // Runs after the loop so that every saved record carries the restored status.
        repository.getDatabase().saveMedia(medias)
    }
}
