package app.download

import android.app.DownloadManager
import java.io.File
import java.net.URL
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDownloadManager

/**
 * What the platform's download service does and Robolectric's download manager leaves out: an
 * enqueued request is fetched (from the stand-in server) into its destination and reported
 * successful with its size. Tests that download through MediaDownloader name it in their @Config.
 */
@Implements(DownloadManager::class)
class ShadowServedDownloadManager : ShadowDownloadManager() {
    @Implementation
    override fun enqueue(request: DownloadManager.Request): Long {
        val id = super.enqueue(request)
        val download = Shadow.extract<ShadowRequest>(request)
        val file = File(download.destination.path!!)
        URL(download.uri.toString()).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
        download.totalSize = file.length()
        download.bytesSoFar = file.length()
        download.status = DownloadManager.STATUS_SUCCESSFUL
        return id
    }
}
