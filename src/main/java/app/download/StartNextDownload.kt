/*
 * Takes the controller's lowest-indexed media and, if it is WAITING, enqueues it with Android's
 * DownloadManager and saves it as STARTING. It then polls the media's status every 500 ms until it
 * is no longer to be downloaded. An Episode first gets a ticket id, and its description is
 * rewritten into the download URL. On any exception the failure is tracked, the media is handed
 * back to launchDownloads, and the error goes to the error reporter.
 */
package app.download

import android.app.DownloadManager
import android.net.Uri
import app.data.AppRepository
import app.error.CategoryEnum
import j4.DownloadStatus
import j4.MediaType
import app.episode.Episode
import app.error.DownloadException
import app.handlers.ActionHandler
import app.mlkit.logging.Preconditions
import kotlinx.coroutines.channels.ticker
import com.tornetec.android.afpress.R

class StartNextDownload(private val controller: DownloadController) {

    suspend fun run() {
        // With no DownloadManager or no media to take, the call ends without doing anything.
        if (controller.downloadManager == null) return
        val minIndexMedia = controller.findMinIndexedMedia() ?: return
        try {
            Preconditions.checkNotNulls(controller, "Start next download : $minIndexMedia")
            // Only WAITING media is enqueued; media in any other state goes straight to the
            // polling loop.
            if (minIndexMedia.downloadStatus == DownloadStatus.WAITING) {
                if (minIndexMedia is Episode) {
                    minIndexMedia.downloadStatus = DownloadStatus.STARTING
                    controller.getRepository().saveMedia(listOf(minIndexMedia))
                    val isPremiumEnabled = (controller.fileStore.value as AppRepository).getConfig()?.fmdReady ?: false
                    val licenseId = controller.fetchTicketId(isPremiumEnabled, minIndexMedia)
                    val dbMedia = controller.getRepository().daoFor(MediaType.PRESS).getPreferences(minIndexMedia.id)
                    // A missing row (null) also differs from NOT_DOWNLOADED, so the ticket is
                    // still saved and the URL rebuilt.
                    if (dbMedia?.downloadStatus != DownloadStatus.NOT_DOWNLOADED) {
                        controller.getMediaService().saveTicket(minIndexMedia, licenseId)
                        minIndexMedia.description = controller.application.getString(R.string.evdarix_download_url, licenseId)
                    }
                }
                // For non-episode media the description must already hold the download URL.
                val request = DownloadManager.Request(Uri.parse(minIndexMedia.description))
                request.setTitle(minIndexMedia.title)
                // Episodes are saved as the id plus ".complete", so id "abc" becomes file
                // "abc.complete"; other media use the bare id.
                request.setDestinationInExternalFilesDir(controller.application, null, minIndexMedia.id + (if (minIndexMedia is Episode) ".complete" else ""))
                val downloadId = controller.downloadManager!!.enqueue(request)
                minIndexMedia.downloadStatus = DownloadStatus.STARTING
                // downloadId holds the DownloadManager id that the tick loop passes to remove().
                minIndexMedia.downloadId = downloadId
                controller.getRepository().saveMedia(listOf(minIndexMedia))
                controller.getAnalytics().track("start", minIndexMedia.type, minIndexMedia.title, (minIndexMedia as? Episode)?.favorite ?: false, minIndexMedia.subtitle ?: "",
                        controller.getSettings().isOnline.value == true, controller.getSettings().isMobileConnected.value == true)
            }
            // startTime is set whether or not a new download was enqueued in this call.
            controller.callback.startTime = System.currentTimeMillis()

            // On every tick, stop and drop the download once the media is no longer to be downloaded
            // createTickerFlow's channel: a tick every 500 ms from the start.
            val ticker = ticker(500L, 0L)
            // The loop ends only at the break below or when an exception leaves it.
            for (tick in ticker) {
                if (controller.isNotDownloaded(minIndexMedia)) {
                    // A null downloadId removes id 0.
                    controller.downloadManager!!.remove(minIndexMedia.downloadId ?: 0L)
                    break
                }

                controller.updateDownloadStatus(minIndexMedia, ActionHandler(controller, 17))
            }
            ticker.cancel()

        } catch (e: Exception) {
            controller.getAnalytics().track("failed", minIndexMedia.type, minIndexMedia.title, (minIndexMedia as? Episode)?.favorite ?: false, minIndexMedia.subtitle ?: "",
                    controller.getSettings().isOnline.value == true, controller.getSettings().isMobileConnected.value == true)

            // The media is handed back before the error is reported.
            controller.launchDownloads(listOf(minIndexMedia), true)
            // A DownloadException is posted as it is; any other exception is reported for this
            // media as MEDIA_DOWNLOAD_UNKNOWN.
            if (e is DownloadException) {
                controller.getErrorReporter().postError(e)
            } else {
                controller.getErrorReporter().reportMediaError(minIndexMedia, CategoryEnum.MEDIA_DOWNLOAD_UNKNOWN, e)
            }
        }
    }
}
