/*
 * Follows media downloads run by the system DownloadManager and turns each one into a finished
 * local media item. updateDownloadStatus reads one manager row, maps its status onto the app's
 * DownloadStatus and saves the media; on success it calls finishDownload, which extracts or copies
 * the file into the media path, marks the media downloaded and starts the next queued download
 * through launchPendingCheck. Failures go through launchDownloads, which cancels the media. Queue
 * position is each media's order field: nextIndex gives one past the highest order and
 * findMinIndexedMedia picks the lowest. Background jobs share scope, and pendingFiles makes a
 * repeated finishDownload for the same id return early while one is running.
 */
package app.download

import android.app.Application
import android.app.DownloadManager
import android.net.Uri
import android.util.Log
import androidx.core.content.ContextCompat
import com.tornetec.android.internalapis.flight_media_delivery.internal.service.FlightMediaDeliveryComponent
import app.archive.ArchiveExtractor
import app.archive.ExtractionResult
import app.analytics.AnalyticsTracker
import app.content.ContentKeys
import app.data.AppRepository
import app.data.MediaRepository
import app.episode.Episode
import app.episode.MediaItem
import app.episode.Episode2 as MediaVariant
import app.evdarix.actions.EvdarixMediaProvider
import app.evdarix.api.UrlFetchService
import com.tornetec.android.evdarix.response.TicketResponse
import j4.DownloadStatus
import app.error.CategoryEnum as ErrorCode
import j4.MediaType
import app.util.logDebug
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.di2.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayList
import java.util.Date
import java.util.zip.GZIPInputStream
import java.util.zip.ZipInputStream

/** The Kotlin callers' name for [MediaDownloader]. */
typealias DownloadController = MediaDownloader

/**
 * Tracks media downloads made through the system [DownloadManager].
 */
class MediaDownloader(application: Application) : KoinComponent {

    val application: Application = application

    /**
     * Each dependency is a lazy Koin injection that is resolved on the first .value, mostly
     * through the getX accessors further down.
     */
    private val repository = inject<MediaRepository>()
    val fileStore = inject<AppRepository>()
    private val analytics = inject<AnalyticsTracker>()
    private val errorReporter = inject<ErrorHandler>()
    private val mediaCache = inject<Any>()
    val queueWorker = inject<MediaExpirationManager>()
    private val settings = inject<NetworkStatus>()
    /**
     * The coordinator is only built the first time a snackbar is shown in finishDownload.
     */
    private val notifier = lazy { DownloadCoordinator(application) }
    val sessionStore = inject<WarningViewModel>()
    private val mediaService = inject<EvdarixMediaProvider>()
    private val acpmService = inject<UrlFetchService>()

    /**
     * This can be null; updateDownloadStatus then returns at once, and finishDownload skips the
     * remove call on a failed extraction.
     */
    val downloadManager = ContextCompat.getSystemService(application, DownloadManager::class.java)
    /**
     * With SupervisorJob, a launched job that fails does not cancel the scope or the other jobs
     * started from it.
     */
    @JvmField
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Holds the ids whose finishDownload is running; each id is added before extraction and
     * removed in the finally block, so an early return also clears it.
     */
    private val pendingFiles: ArrayList<String> = arrayListOf()

    val callback = RetryPolicy(this)

    /**
     * The callback gets (bytes downloaded, total bytes) before any status change; progress goes
     * into the media and the media is then saved whatever the status.
     */
    suspend fun updateDownloadStatus(media: MediaItem, callback: ((Pair<Long, Long>) -> Any?)?) {
        val manager = downloadManager ?: return

        // Create query.
        val query = DownloadManager.Query()
        // A null download id is queried as 0; when the manager has no row, media not yet
        // DOWNLOADED is handed to launchDownloads with download false.
        query.setFilterById(media.getDownloadId() ?: 0L)
        manager.query(query).use { cursor ->
            if (!cursor.moveToFirst()) {
                if (media.getDownloadStatus() != DownloadStatus.DOWNLOADED) {
                    launchDownloads(listOf(media), false)
                }
                return
            }

            val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
            val reason = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_REASON))

            // Get progress.
            val bytesDownloaded = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
            val totalSize = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
            // The manager reports a negative total while the size is unknown, so the media's own
            // size is used instead.
            val totalSizeBytes = if (totalSize < 0) media.getSize() else totalSize

            // Report the bytes received so far.
            callback?.invoke(Pair(bytesDownloaded, totalSizeBytes))

            var progress = 0
            try {
                // Example: 512 of 2048 bytes gives 25; 2048 of 2048 gives 100, which is held at 99
                // so that only a successful status sets 100. A zero total makes the Long division
                // throw, and the catch leaves progress at 0.
                progress = ((bytesDownloaded * 100) / totalSizeBytes).toInt()

                if (progress >= 100) {
                    progress = 99
                }
            } catch (e: ArithmeticException) {
            }

            // SUCCESSFUL becomes ASSEMBLING because the file still needs extraction;
            // finishDownload then moves it to DOWNLOADED. FAILED and any other status become
            // NOT_DOWNLOADED.
            media.setDownloadStatus(
                when (status) {
                    (DownloadManager.STATUS_PENDING) -> DownloadStatus.STARTING
                    (DownloadManager.STATUS_RUNNING) -> DownloadStatus.DOWNLOADING
                    (DownloadManager.STATUS_PAUSED) -> DownloadStatus.PAUSED
                    (DownloadManager.STATUS_SUCCESSFUL) -> DownloadStatus.ASSEMBLING
                    else -> DownloadStatus.NOT_DOWNLOADED
                }
            )

            if (status == DownloadManager.STATUS_RUNNING) {
                // Save the download progress.
                media.setDownloadProgress(progress)
            } else if (status == DownloadManager.STATUS_SUCCESSFUL) {
                media.setDownloadProgress(100)

                // finishDownload saves the media itself; the save after this block writes the same
                // object again with the values finishDownload set.
                finishDownload(media)
            } else if (status == DownloadManager.STATUS_FAILED) {
                // Analytics;
                getAnalytics().track("failed",
                        media.getType(),
                        media.getTitle(),
                        (media as? Episode)?.isVisible() ?: false,
                        media.getDescription() ?: "",
                        getSettings().isOnline.value == true,
                        getSettings().isMobileConnected.value == true)

                // Remove the downloaded file.
                manager.remove(media.getDownloadId() ?: 0L)

                // The manager row is removed before cancelling, and the error code depends on the
                // reason: insufficient space gets its own code, anything else the unknown one.
                launchDownloads(listOf(media), false)

                getErrorReporter().reportMediaError(media, if (reason == DownloadManager.ERROR_INSUFFICIENT_SPACE) ErrorCode.MEDIA_DOWNLOAD_INSUFFICIENT_SPACE else ErrorCode.MEDIA_DOWNLOAD_UNKNOWN, null)
            }

            // Save to DB.
            getRepository().saveMedia(listOf(media))

            // Progress is null once a download has finished, so the log line then shows only the
            // status.
            val progressSuffix = if (media.getDownloadProgress() != null) " : ${media.getDownloadProgress()}%" else ""
            logDebug("$media : ${media.getDownloadStatus()} $progressSuffix")
        }
    }

    /**
     * A PDF uses the renewed ticket, or FlightMediaDeliveryComponent's id when renewal gives null;
     * otherwise the requested ticket is cast to TicketResponse, which throws ClassCastException if
     * it is another type.
     */
    suspend fun fetchTicketId(isPdf: Boolean, media: Episode): String {
        return if (isPdf) {
            getMediaService().renewTicket(media) ?: FlightMediaDeliveryComponent.getTicketId(media)
        } else {
            (getMediaService().requestTicket(media) as TicketResponse).id
        }
    }

    /**
     * Media with a null order are skipped and ties keep the first one met. Example: orders 3, null
     * and 1 return the media with order 1; null if none has an order.
     */
    suspend fun findMinIndexedMedia(): MediaItem? {
        val medias = getRepository().getMedia(MediaType.ANY)

        var min: MediaItem? = null

        medias.forEach {
            if (it.getOrder() != null && (min == null || it.getOrder()!! < min!!.getOrder()!!)) {
                min = it
            }
        }

        return min
    }

    // Whether no media is queued for download.
    suspend fun isQueueEmpty(): Boolean {
        // nextIndex is 0 when no media carries an order. Example: a single media with order 0
        // gives nextIndex 1, so the queue is not empty.
        return nextIndex() <= 0
    }

    suspend fun isNotDownloaded(media: MediaItem): Boolean {
        val dbMedia = getRepository().daoFor(media.getType()).getPreferences(media.getId())
        // The double negation makes this true only when a stored row exists and its status is
        // NOT_DOWNLOADED or DOWNLOADED; with no row both comparisons are against null and the
        // result is false.
        return !(dbMedia?.getDownloadStatus() != DownloadStatus.NOT_DOWNLOADED && dbMedia?.getDownloadStatus() != DownloadStatus.DOWNLOADED)
    }

    suspend fun hasDownloads(): Boolean {
        // True when any media is in one of the four in-progress statuses that updateDownloadStatus
        // can set.
        return getRepository().getMedia(MediaType.ANY, downloadStatuses = listOf(DownloadStatus.STARTING, DownloadStatus.DOWNLOADING, DownloadStatus.PAUSED, DownloadStatus.ASSEMBLING)).isNotEmpty()
    }

    /**
     * Runs once the manager reports success; a call for an id already in pendingFiles returns
     * without doing anything.
     */
    suspend fun finishDownload(media: MediaItem) {
        if (pendingFiles.contains(media.getId())) {
            return
        }

        logDebug("finishDownload: $media")
        pendingFiles.add(media.getId())
        try {
            // Unzip if needed.
            try {
                // Episodes read the "<id>.complete" file and other media read "<id>". When that
                // file is absent nothing is extracted, but the media is still marked downloaded
                // below.
                val path = getFilePath(media, media is Episode)
                val file = File(path)
                if (file.exists()) {
                    if (media.isDownloadZipped()) {
                        unzipMedia(file, media)
                    } else {
                        // copyTo does not overwrite, so an existing target throws
                        // FileAlreadyExistsException.
                        file.copyTo(File(media.getPath()))
                    }
                }
            } catch (e1: FileAlreadyExistsException) {
                // This catch comes before the IOException one because Kotlin's
                // FileAlreadyExistsException is an IOException; this case is only reported and
                // finishing continues.
                getErrorReporter().reportError(ErrorCode.FILE_ALREADY_EXISTS, e1)
            } catch (e: IOException) {
                // A corrupt or unreadable archive fails the download as the manager's failures do:
                // it is removed and cancelled (its file deleted), so the media is not downloaded.
                downloadManager?.remove(media.getDownloadId() ?: 0L)
                // The return skips every step below, and the finally block still clears the id
                // from pendingFiles.
                launchDownloads(listOf(media), true)
                getErrorReporter().reportMediaError(media, ErrorCode.MEDIA_DOWNLOAD_UNKNOWN, e)
                return
            }

            // Delete.
            File(getFilePath(media, media is Episode)).let { completeFile ->
                if (completeFile.exists()) {
                    // The downloaded source is removed after its content has been extracted or
                    // copied into the media path.
                    completeFile.delete()
                }
            }

            // Set properties.
            media.setDownloadDate(Date())
            // A null order takes the media out of the queue that nextIndex and findMinIndexedMedia
            // read; the download id and progress are cleared with it.
            media.setDownloadStatus(DownloadStatus.DOWNLOADED)
            media.setDownloadId(null)
            media.setDownloadProgress(null)
            media.setOrder(null)

            // Save to DB.
            getRepository().saveMedia(listOf(media))
            // A paid download's credit is acknowledged with the date it was added.
            if (!media.isExplicit()) PostCreditConsumption(get(), media).invoke()

            // Starts the lowest-ordered queued media now that this one is done.
            launchPendingCheck()

            if (media is Episode) {
                getMediaService().checkMedia(media)

                // Send the ACPM hit of the media, if it has one.
                try {
                    // sortKey is used as the ACPM URL. execute() runs the call synchronously on
                    // this coroutine, and any failure is reported without affecting the finished
                    // download.
                    val acpmUrl = media.sortKey
                    if (acpmUrl != null) {
                        acpmService.value.fetchUrl(acpmUrl).execute()
                    }
                } catch (e: Exception) {
                    getErrorReporter().reportMediaError(media, ErrorCode.ACPM_FAILED, e)
                }
            }

            // Show snackbar
            if (media !is MediaVariant && !media.isVisible()) {
                // Skipped for MediaVariant and for visible media.
                val coordinator = notifier.value
                coordinator.launchTask { coordinator.showSnackbar(media) }
            }

            // Registers the finished media with the expiration manager.
            queueWorker.value.addMediaExpiration(media)

            getAnalytics().track("complete",
                    media.getType(),
                    media.getTitle(),
                    (media as? Episode)?.isVisible() ?: false,
                    media.getDescription() ?: "",
                    getSettings().isOnline.value == true,
                    getSettings().isMobileConnected.value == true)
        } finally {
            // Runs on every exit path, including the early return after a failed extraction.
            pendingFiles.remove(media.getId())
        }
    }

    fun getAnalytics() = analytics.value

    fun getErrorReporter() = errorReporter.value

    fun getRepository() = repository.value

    fun getMediaService() = mediaService.value

    fun getSettings() = settings.value

    suspend fun nextIndex(): Int {
        val medias = getRepository().getMedia(MediaType.ANY)

        var result: Int? = null
        medias.forEach {
            it.getOrder()?.let { order ->
                if (result == null || order > result!!) {
                    result = order
                }
            }
        }

        // Example: orders 2 and 5 give 6; no ordered media gives 0.
        return result?.plus(1) ?: 0
    }

    // Local path of the downloaded file.
    fun getFilePath(media: MediaItem, zipped: Boolean): String {
        // Example: id "abc" with zipped true gives "<external files dir>/abc.complete".
        return "${application.getExternalFilesDir(null)}/${media.getId()}${if (zipped) ".complete" else ""}"
    }

    suspend fun syncMedias(): Job {
        // Every ASSEMBLING media is passed to launchDownloads with download false, and the
        // returned Job is that launch.
        val medias = getRepository().getMedia(downloadStatuses = listOf(DownloadStatus.ASSEMBLING))
        return launchDownloads(medias, false)
    }

    /**
     * Cancels the downloads of these media (download: the cancel follows a failure) and starts the
     * next queued one; Java callers know it as download.
     */
    @JvmName("download")
    fun launchDownloads(medias: List<MediaItem>, download: Boolean): Job = scope.launch {
        // The work runs on scope, so the caller gets the Job back at once.
        CancelDownloadsCoroutine(this@MediaDownloader, medias, download).invoke()
    }

    /**
     * Starts the lowest-ordered media (StartNextDownload) and follows it until it is done.
     */
    fun launchPendingCheck(): Job = scope.launch {
        // Runs on the IO scope and is not awaited by finishDownload.
        StartNextDownload(this@MediaDownloader).run()
    }

    /** The download manager finished download [id]: its media is looked up and brought up to date. */
    fun loadDownloadedItem(id: Long): Job = scope.launch {
        // Each call starts its own job, even for the same id.
        DownloadItemLoader(this@MediaDownloader, id).run()
    }

    /** The cancel button of a download notification: the media of download [id] is cancelled. */
    fun cancelDownloadedItem(id: Long): Job = scope.launch {
        // When load gives null, nothing is cancelled.
        DownloadItemLoader(this@MediaDownloader, id).load()?.let { launchDownloads(listOf(it), false) }
    }

    // Resolves an archive entry inside the extraction folder.
    private fun entryFile(rootDir: File, name: String): File {
        // Canonical paths resolve "..", so an entry named "../x" under /data/m becomes /data/x and
        // is rejected; the added separator keeps a sibling such as /data/m2 from passing the
        // prefix test. The IOException fails the download in finishDownload.
        val file = File(rootDir, name)
        val rootPath = rootDir.canonicalPath
        val filePath = file.canonicalPath
        if (filePath != rootPath && !filePath.startsWith(rootPath + File.separator)) {
            throw IOException("Entry outside target directory: $name")
        }
        return file
    }

    // UnZip the media file.
    private fun unzipMedia(zipFile: File, media: MediaItem) {
        // The extractor wraps the raw file stream and the app's ContentKeys; the stream is read
        // back from it under its lock.
        val extractor = ArchiveExtractor(ContentKeys(application), FileInputStream(zipFile), 26)
        val targetDirPath = Uri.parse("file://${File(media.getPath()).absolutePath}")
        synchronized(extractor) {
            val zipIn = extractor.inputStream as FileInputStream?
            if (zipIn != null) {
                var zipStream: ZipInputStream? = null
                var outputStream: BufferedOutputStream? = null
                try {
                    // The download is a gzip stream that holds a zip archive, so it is first
                    // gunzipped and then read entry by entry.
                    zipStream = ZipInputStream(GZIPInputStream(BufferedInputStream(zipIn)))
                    val rootDir = File(targetDirPath.path)
                    // Directory entries update targetDir, but file entries are always resolved
                    // against rootDir by their full entry name.
                    var targetDir = rootDir
                    targetDir.mkdirs()

                    var entry = zipStream.nextEntry
                    while (entry != null) {
                        if (entry.isDirectory) {
                            // Directories
                            targetDir = entryFile(rootDir, entry.name)
                            targetDir.mkdirs()
                        } else {
                            // "/./" segments are collapsed before the path check, and each file
                            // entry gets its own output stream.
                            val stream = BufferedOutputStream(FileOutputStream(entryFile(rootDir, entry.name.replace("/./", "/"))))
                            outputStream = stream

                            // The buffer matches entries of 1 to 2047 bytes and is 2048 otherwise.
                            // Example: a 500-byte entry uses 500 bytes; an unknown size of -1 uses
                            // 2048.
                            val size = if (entry.size in 1L until 2048L) {
                                entry.size.toInt()
                            } else {
                                2048
                            }

                            val buffer = ByteArray(size)

                            // Read the source.
                            var n = zipStream.read(buffer)
                            while (n != -1) {
                                // Write into the stream, starting from 0.
                                stream.write(buffer, 0, n)
                                n = zipStream.read(buffer)
                            }

                            try {
                                // Each file is closed as soon as it is written; outputStream keeps
                                // only the latest one, for the finally block.
                                stream.close()
                            } catch (e: IOException) {
                            }
                        }

                        entry = zipStream.nextEntry
                    }

                    ExtractionResult(extractor.contentKeys as ContentKeys, targetDirPath)
                } catch (e: FileNotFoundException) {
                    Log.d("MLFoundation", e.message.toString())
                    // Both handlers rethrow; FileNotFoundException is an IOException, so
                    // finishDownload's IOException handler cancels the download.
                    throw e
                } catch (e: IOException) {
                    Log.d("MLFoundation", e.message.toString())
                    throw e
                } finally {
                    // Close errors are ignored so that they do not hide an exception thrown during
                    // extraction.
                    if (zipStream != null) {
                        try {
                            zipStream.close()
                        } catch (e: IOException) {
                        }
                    }
                    if (outputStream != null) {
                        try {
                            outputStream.close()
                        } catch (e: IOException) {
                        }
                    }
                }
            }
        }

        // An archive that failed to extract is left to the caller, which cancels the download.
        zipFile.delete()
    }
}
