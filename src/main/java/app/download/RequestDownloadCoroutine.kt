/*
 * Queues media for download, but only when the settings report online. If the queue is empty, it
 * first resets the callback's timing and db state. For each item, it uses a credit when the item
 * is not explicit and has a credit type, sets WAITING status, zero progress and the next order
 * index, records the origin screen and credit limitation, and saves the item. When hasDownloads()
 * is false, it then launches the pending check. Any failure except cancellation passes the items
 * to launchDownloads with true and is reported.
 */
package app.download

import app.episode.MediaItem
import app.error.DownloadException
import app.error.CategoryEnum
import j4.DownloadStatus
import app.mlkit.logging.Preconditions
import app.ui.proxy.toCreditType
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.get

internal suspend fun MediaDownloader.requestDownload(urls: List<MediaItem>, initialParams: Map<String, Any?>?) {
    try {
        Preconditions.checkNotNulls(this, "Request download : $urls")
        // A null isOnline value counts as offline and leads to the NETWORK exception below.
        if (getSettings().isOnline.value == true) {
            if (isQueueEmpty()) {
                callback.enabled = true
                callback.startTime = 0L
                callback.lastTime = 0L
                callback.db.clear()
            }
            for (item in urls) {
                if (!item.isExplicit()) {
                    val repo = fileStore.value
                    val creditType = item.getType().toCreditType()
                    // A null credit type leaves the credits unchanged.
                    creditType?.let { repo.decrementCredits(it) }
                    // the screens show the credit used; the service is told of it when the download completes (finishDownload)
                    get<PnrViewModel>().let { it.sessionState.post(it.loadSession()) }
                }
                item.setDownloadStatus(DownloadStatus.WAITING)
                item.setDownloadProgress(0)
                val index = nextIndex()
                item.setOrder(index)
                // A value that is present but not a String throws ClassCastException, which lands
                // in the generic catch branch.
                item.setSubtitle(initialParams?.get("ORIGINALSCREEN") as String? ?: "unknown")
                item.setSummary(initialParams?.get("CREDITLIMITATION") as String? ?: "Limited")

                val mediaRepo = getRepository()
                mediaRepo.saveMedia(listOf(item))

                if (MediaExpirationManager.getExpiryDuration(item) != null) {
                    sessionStore.value.showMediaWarning(item, 5)
                }
            }
            if (!hasDownloads()) {
                launchPendingCheck()
            }
        } else {
            throw DownloadException(CategoryEnum.NETWORK)
        }
    } catch (e: CancellationException) {
        // Rethrown so cancellation ends the coroutine instead of being reported as a download
        // failure.
        throw e
    } catch (e: Exception) {
        launchDownloads(urls, true)
        if (e is DownloadException) {
            getErrorReporter().postError(e)
        } else {
            getErrorReporter().reportMediasError(urls, CategoryEnum.MEDIA_DOWNLOAD_UNKNOWN, e)
        }
    }
}

/**
 * The download request as the detail screens launch it in the downloader's scope: the media, and
 * the screen and credit limitation it was asked from.
 */
class RequestDownloadCoroutine(
    private val downloader: MediaDownloader,
    private val medias: List<MediaItem>,
    private val params: Map<String, Any?>?,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs the stored request in the caller's coroutine; the scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = downloader.requestDownload(medias, params)
}
