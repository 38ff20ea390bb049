package com.tornetec.android.afpress.ui.notification

import j4.DownloadStatus

/** The download states that have a notification, with the media status each stands for. */
enum class DownloadState(val value: DownloadStatus) {
    STARTED(DownloadStatus.DOWNLOADING),
    PAUSED(DownloadStatus.PAUSED);

    companion object {
        fun from(value: DownloadStatus): DownloadState? = values().firstOrNull { it.value == value }
    }
}
