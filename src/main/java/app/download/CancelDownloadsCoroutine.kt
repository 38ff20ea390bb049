package app.download

import app.episode.Episode
import app.episode.MediaItem
import app.mlkit.logging.Preconditions
import j4.DownloadStatus
import java.io.File

class CancelDownloadsCoroutine(
    private val downloader: MediaDownloader,
    private val items: List<MediaItem>,
    private val isException: Boolean
) {
    suspend fun invoke() {
        Preconditions.checkNotNulls(downloader, "Request cancel download : $items")
        
        val downloadedItems = items.filter { it.status == DownloadStatus.DOWNLOADED }
        downloader.queueWorker.syncDownloaded(downloadedItems)
        
        var isExceptionOccurred = isException
        for (item in items) {
            val isEpisode = item is Episode
            if (File(downloader.getFilePath(item, isEpisode)).exists()) {
                File(downloader.getFilePath(item, isEpisode)).delete()
            }
            
            if (!item.isExplicit) {
                val credit = item.type.toCreditType()
                downloader.settings.value.decrementCredits(credit)
            }
            
            if (item is Episode) {
                downloader.getMediaService().deleteItem(item)
            }

            if (!isExceptionOccurred) {
                downloader.getAnalytics().trackCanceled(
                    "canceled",
                    item.type,
                    item.mediaId,
                    if (item is Episode) item.isPodcast else false,
                    item.title ?: "",
                    downloader.getConnectionState().isWifiConnected.value == true,
                    downloader.getConnectionState().isMobileConnected.value == true
                )
            }

            item.status = DownloadStatus.NOT_DOWNLOADED
            item.downloadId = null
            item.downloadPath = null
            item.downloadProgress = null
            item.downloadDate = null
            item.fileSize = null
        }
        
        downloader.getRepository().saveSegments(items)
        Preconditions.checkNotNulls(downloader, "downloads cancelled : $items ; isException : $isExceptionOccurred")
        downloader.launchPendingCheck()
    }
}
