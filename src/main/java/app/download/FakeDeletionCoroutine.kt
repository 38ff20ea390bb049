/*
 * Marks a list of media as NOT_DOWNLOADED and saves them, then launches a ShowWarningAction on the
 * store's scope with a MediaWarningMessage about those media. An empty list returns before
 * anything is saved or shown.
 */
package app.download

import app.episode.MediaItem
import app.mlkit.logging.Preconditions
import j4.DownloadStatus
import app.mlkit.logging.CoroutineLauncher
import u4.MediaWarningMessage
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FakeDeletionCoroutine @JvmOverloads constructor(
    private val repository: PressViewModel,
    private val medias: List<MediaItem>,
    completion: Continuation<Unit>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        Preconditions.checkNotNulls(repository, "Fake deletion : $medias")
        if (medias.isEmpty()) return
        medias.forEach {
            it.downloadStatus = DownloadStatus.NOT_DOWNLOADED
        }
        repository.getDatabase().saveMedia(medias)
        val warningViewModel = repository.getStore()
        // The message type depends only on the count: one media gives 3, and two or more give 4.
        val type = if (medias.size == 1) 3 else 4
        val message = MediaWarningMessage(medias, type)
        CoroutineLauncher.launch(warningViewModel.scope, null, 0, ShowWarningAction(warningViewModel, message, null), 3)
    }
}
