package explore

import android.app.DownloadManager
import java.io.File
import java.net.URL
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDownloadManager

@Implements(DownloadManager::class)
class ShadowServedDownloadManager : ShadowDownloadManager() {
    @Implementation
    override fun enqueue(request: DownloadManager.Request): Long {
        val id = super.enqueue(request)
        val shadow = Shadow.extract<ShadowRequest>(request)
        val file = File(shadow.destination.path!!)
        URL(shadow.uri.toString()).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
        shadow.totalSize = file.length()
        shadow.bytesSoFar = file.length()
        shadow.status = DownloadManager.STATUS_SUCCESSFUL
        return id
    }
}
