package app.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import app.video.VideoFragment
import com.tornetec.android.afpress.R

/** Plays the media files of an issue's enrichment boxes. */
object DownloadController {
    /**
     * A video plays in the reader's VideoFragment, over the pages (back closes it); audio opens in
     * the device's audio player.
     */
    @JvmStatic
    fun playMedia(activity: Activity, uri: Uri, isVideo: Boolean) {
        if (isVideo && activity is FragmentActivity) {
            activity.supportFragmentManager.beginTransaction()
                .add(R.id.oneReaderContainer, VideoFragment().apply { videoUri = uri }, VideoFragment::class.java.name)
                .addToBackStack(VideoFragment::class.java.name)
                .commitAllowingStateLoss()
            return
        }
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, if (isVideo) "video/*" else "audio/*")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(intent)
    }
}
