package util

import j4.DownloadStatus

/** The download statuses of a media on its way: queued, starting, downloading, paused or unpacking. */
object DateConverter {
    @JvmStatic
    fun ongoingStatuses(): List<DownloadStatus> = listOf(
        DownloadStatus.WAITING, DownloadStatus.STARTING, DownloadStatus.DOWNLOADING, DownloadStatus.PAUSED, DownloadStatus.ASSEMBLING
    )
}
