/*
 * Cancels downloads for a list of media items. For each item it deletes the local file, refunds
 * one credit for non-explicit items, removes episode downloads through the media service,
 * optionally tracks the cancel, and clears the item's download fields. It then saves the whole
 * list and calls launchPendingCheck.
 */
package app.download

import app.episode.Episode
import app.episode.MediaItem
import app.mlkit.logging.Preconditions
import app.ui.proxy.toCreditType
import j4.DownloadStatus
import java.io.File

class CancelDownloadsCoroutine(
    private val downloader: MediaDownloader,
    private val items: List<MediaItem>,
    private val isException: Boolean
) {
    suspend fun invoke() {
        Preconditions.checkNotNulls(downloader, "Request cancel download : $items")
        
        // This filter has to run before the loop, because the loop sets every status to
        // NOT_DOWNLOADED and no item would match afterwards.
        val downloadedItems = items.filter { it.downloadStatus == DownloadStatus.DOWNLOADED }
        downloader.queueWorker.value.syncDownloaded(downloadedItems)
        
        var isExceptionOccurred = isException
        for (item in items) {
            val isEpisode = item is Episode
            // The path depends on whether the item is an Episode, and a missing file is skipped
            // without error.
            if (File(downloader.getFilePath(item, isEpisode)).exists()) {
                File(downloader.getFilePath(item, isEpisode)).delete()
            }
            
            // Explicit items get no credit back, and neither does a type whose toCreditType result
            // is null.
            if (!item.isExplicit()) {
                val credit = item.type.toCreditType()
                credit?.let { downloader.fileStore.value.incrementCredits(it) }
            }
            
            if (item is Episode) {
                downloader.getMediaService().deleteDownloadedFile(item)
            }

            // The cancel is tracked only when the coroutine was not created for an exception; a
            // null connectivity value counts as false.
            if (!isExceptionOccurred) {
                downloader.getAnalytics().trackCanceled(
                    "canceled",
                    item.type,
                    item.id,
                    if (item is Episode) item.favorite else false,
                    item.title ?: "",
                    downloader.getSettings().isWifiConnected.value == true,
                    downloader.getSettings().isMobileConnected.value == true
                )
            }

            // These resets change the shared item objects in memory, and saveMedia after the loop
            // persists all of them in one call.
            item.downloadStatus = DownloadStatus.NOT_DOWNLOADED
            item.downloadId = null
            item.description = null
            item.downloadProgress = null
            item.downloadDate = null
            item.order = null
        }
        
        downloader.getRepository().saveMedia(items)
        Preconditions.checkNotNulls(downloader, "downloads cancelled : $items ; isException : $isExceptionOccurred")
        downloader.launchPendingCheck()
    }
}
