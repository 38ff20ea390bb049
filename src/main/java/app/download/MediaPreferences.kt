package app.download

import j4.DownloadStatus

object MediaPreferences {
    /** The media counted against the credits: the downloaded ones. */
    fun filters(): List<DownloadStatus> = listOf(DownloadStatus.DOWNLOADED)
}
