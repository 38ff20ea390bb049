package app.download

import app.episode.MediaItem
import app.error.DownloadException
import app.error.CategoryEnum
import j4.DownloadStatus
import app.mlkit.logging.Preconditions
import app.ui.proxy.CreditTypeMapper

internal suspend fun MediaDownloader.requestDownload(urls: List<MediaItem>, initialParams: Map<String, Any?>?) {
    try {
        Preconditions.checkNotNulls(this, "Request download : $urls")
        // A null connectivity result counts as offline, because only an explicit true passes.
        if (settings.connectivity.isConnected() == true) {
            // Callback timing and queue are reset only when nothing is queued, so a running batch
            // keeps its state.
            if (isQueueEmpty()) {
                callback.enabled = true
                callback.startTime = 0L
                callback.lastTime = 0L
                callback.queue.clear()
            }
            for (item in urls) {
                if (!item.isExplicit()) {
                    val repo = fileStore.value
                    val creditType = CreditTypeMapper.creditTypeOf(item.getType())
                    repo.decrementCredits(creditType)
                }
                item.setDownloadStatus(DownloadStatus.WAITING)
                item.setRating(0)
                val index = nextIndex()
                item.setOrder(index)
                // A missing key falls back to the default; a non-String value throws
                // ClassCastException, which the catch below handles.
                item.setSubtitle(initialParams?.get("ORIGINALSCREEN") as String? ?: "unknown")
                item.setSummary(initialParams?.get("CREDITLIMITATION") as String? ?: "Limited")

                val mediaRepo = getRepository()
                mediaRepo.saveMedia(listOf(item))

                if (queueWorker.value.getExpiryDuration(item) != null) {
                    sessionStore.value.showMediaWarning(item, 5)
                }
            }
            if (!hasDownloads()) {
                launchPendingCheck()
            }
        } else {
            throw DownloadException(CategoryEnum.NETWORK)
        }
    } catch (e: Exception) {
        launchDownloads(urls, true)
        if (e is DownloadException) {
            getErrorReporter().reportDownloadException(e)
        } else {
            getErrorReporter().reportMediaError(urls, CategoryEnum.MEDIA_DOWNLOAD_UNKNOWN, e)
        }
    }
}
