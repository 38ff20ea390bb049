package app.download

import app.episode.MediaItem
import app.mlkit.logging.Preconditions
import j4.DownloadStatus
import app.warning.MediaWarningMessage
import app.warning.MediaWarningType
import kotlinx.coroutines.launch

class FakeDeletionCoroutine(private val repository: PressViewModel, private val medias: List<MediaItem>) {
    suspend fun run() {
        Preconditions.checkNotNulls(repository, "Fake deletion : $medias")
        // An empty list saves nothing and shows no warning.
        if (medias.isEmpty()) return
        medias.forEach {
            it.downloadStatus = DownloadStatus.NOT_DOWNLOADED
        }
        repository.getDatabase().saveMedia(medias)
        val warningViewModel = repository.resetMessage()
        // One media gives SINGLE_DELETED; two or more give MULTIPLE_DELETED.
        val type = if (medias.size == 1) MediaWarningType.SINGLE_DELETED else MediaWarningType.MULTIPLE_DELETED;
        val message = MediaWarningMessage(medias, type)
        // The warning runs in the warning view model's scope, so run returns without waiting for
        // it.
        warningViewModel.scope.launch {
            ShowWarningCoroutine(warningViewModel, message).run()
        }
    }
}
