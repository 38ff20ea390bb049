package com.tornetec.android.afpress.ui.notification

import app.episode.MediaItem

/** What the media observation delivers to the notification service. */
sealed class MediaResult {
    class SuccessMedia(val data: List<MediaItem>) : MediaResult()
}
