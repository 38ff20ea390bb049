/*
 * Runs as a suspend block over a coroutine scope to clear download notifications for a list of
 * media items. If no item has an ongoing download status, every notification on the service's
 * manager is cancelled. Each item that is still ongoing then has its own notification cancelled on
 * the main dispatcher.
 */
package app.notification

import app.episode.MediaItem
import com.tornetec.android.afpress.ui.notification.DownloadNotificationService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.DateConverter

class CancelDownloadNotifications(private val medias: List<MediaItem>,
                                  private val service: DownloadNotificationService) : suspend (CoroutineScope) -> Unit {

    /**
     * As the launch block of the download service's list observer (androidx.lifecycle.m_2 id 15),
     * built with a continuation slot that stays empty.
     */
    constructor(medias: List<MediaItem>, service: DownloadNotificationService, completion: Continuation<*>?) : this(medias, service)

    override suspend fun invoke(scope: CoroutineScope) = cancelDownloads()

    suspend fun cancelDownloads() {
        service.run {
            // An empty list counts as none ongoing, so it also cancels all notifications.
            if (medias.none { DateConverter.ongoingStatuses().contains(it.getDownloadStatus()) }) {
                notificationManager.cancelAll()
            }

            medias
                    .filter { DateConverter.ongoingStatuses().contains(it.getDownloadStatus()) }
                    .forEach { media ->
                        withContext(Dispatchers.Main) {
                            service.cancelMediaNotification(media)
                        }
                    }
        }
    }
}
