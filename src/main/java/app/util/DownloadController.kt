package app.util

import android.app.Activity
import android.content.Intent
import android.net.Uri

/** Plays the media files of an issue's enrichment boxes. */
object DownloadController {
    /** Opens uri in the device's video (isVideo) or audio player. */
    @JvmStatic
    fun playMedia(activity: Activity, uri: Uri, isVideo: Boolean) {
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, if (isVideo) "video/*" else "audio/*")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(intent)
    }
}
