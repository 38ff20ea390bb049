/*
 * Posts and clears download notifications for video media. In onCreate it creates the download
 * channel, then observes the repository's video list for as long as the service lives. Each item
 * that is started or paused gets one notification, keyed by the item's hashCode. A paused item
 * shows resume and cancel actions, which are broadcast to MediaNotificationReceiver through
 * createPendingIntent. A started item shows an ongoing progress bar. cancelMediaNotification
 * removes a single notification by the same key, and removing the task clears them all.
 */
package com.tornetec.android.afpress.ui.notification

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import app.tts2.NotificationChannels
import androidx.core.app.NotificationCompat
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.map
import com.tornetec.android.afpress.R
import app.episode.MediaItem
import j4.MediaType
import org.koin.core.Koin
import app.di2.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext
import app.data.MediaRepository

class DownloadNotificationService : LifecycleService(), KoinComponent {

    /**
     * Resolved on first read of value, in onCreate, through getKoin below.
     */
    private val repositoryLazy = inject<MediaRepository>()

    /**
     * Assigned in onCreate; reading it earlier, for example from cancelMediaNotification, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var notificationManager: NotificationManager

    /**
     * Builds the broadcast for one notification button. PendingIntent matching ignores extras, so
     * the resume and cancel buttons of one item differ only by their action.
     */
    private fun createPendingIntent(item: MediaItem, action: String): PendingIntent {

        val downloadId = item.downloadId

        // The request code comes from the item's download id, so each item gets its own PendingIntent.
        // A null download id falls back to 0, so all such items share one code.
        val initialId = downloadId?.toInt() ?: INITIAL_ID

        val intent = Intent(this, MediaNotificationReceiver::class.java).apply {
            this.action = action
            putExtra("extra_download_id", item.downloadId)
        }

        return PendingIntent.getBroadcast(
            this,
            initialId, intent, PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * Uses the global Koin context, so Koin must already be started before the service is created,
     * or injection fails.
     */
    override fun getKoin(): Koin = GlobalContext.get()

    override fun onCreate() {

        super.onCreate()

        notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from API 26, so on older systems notifications are
        // posted without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(NotificationChannels.createDownloadChannel(getString(R.string.downloads)))
        }

        val repository = repositoryLazy.value

        repository.observeMedia(MediaType.VIDEO).map<List<MediaItem>, MediaResult> { MediaResult.SuccessMedia(it) }.observe(this){
            when (it) {
                is MediaResult.SuccessMedia -> {

                    // Items in any other state are skipped here. A notification posted earlier for
                    // such an item stays until cancelMediaNotification or cancelAll removes it.
                    it.data.filter { media ->
                        media.downloadStatus == DownloadState.STARTED.value || media.downloadStatus == DownloadState.PAUSED.value
                    }.forEach  {

                        when(DownloadState.from(it.downloadStatus!!)){

                            DownloadState.PAUSED -> {

                                val playBuilder =
                                    NotificationCompat.Action.Builder(
                                        R.drawable.ic_file_download_24px,
                                        getString(R.string.resume),
                                        createPendingIntent(it, Constants.NOTIF_RESUME_ACTION)
                                    )

                                val cancelBuilder =
                                    NotificationCompat.Action.Builder(
                                        R.drawable.ic_cancel_download,
                                        getString(R.string.cancel),
                                        createPendingIntent(it, Constants.NOTIF_CANCEL_ACTION)
                                    )

                                val notification = NotificationCompat.Builder(this, Constants.DOWNLOAD_CHANNEL_ID)
                                    .setBadgeIconType(NotificationCompat.BADGE_ICON_NONE)
                                    .setSmallIcon(R.drawable.ic_file_download_24px)
                                    .setContentTitle(it.title)
                                    .setContentText(getString(R.string.paused))
                                    .addAction(playBuilder.build())
                                    .addAction(cancelBuilder.build())
                                    .build()

                                // Notifying again with the same id replaces the item's earlier
                                // notification instead of adding a second one.
                                notificationManager.notify(it.hashCode(), notification)

                            }

                            DownloadState.STARTED -> {

                                // The bar is determinate on a 0–100 scale, and a null progress
                                // shows as 0. For example, a downloadProgress of 42 draws the bar
                                // at 42 of 100.
                                val progressMax = 100
                                val progressCurrent = it.downloadProgress ?: 0
                                val notifyBuilder: NotificationCompat.Builder =
                                    NotificationCompat.Builder(this, Constants.DOWNLOAD_CHANNEL_ID).apply {
                                        setContentTitle(it.title)
                                        setBadgeIconType(NotificationCompat.BADGE_ICON_NONE)
                                        setSmallIcon(R.drawable.ic_file_download_24px)
                                        setContentText(getString(R.string.downloading))
                                        setProgress(progressMax, progressCurrent, false)
                                        // Ongoing, so the user cannot swipe the notification away
                                        // while the download runs.
                                        setOngoing(true)
                                    }

                                notificationManager.notify(it.hashCode(), notifyBuilder.build())
                            }

                            else -> {
                                // Cancelled or Finished
                            }
                        }
                    }
                }

                else -> {
                    this.notificationManager.cancelAll()
                }
            }
        }
    }

    /** Takes down the notification of a media that is no longer downloading. */
    fun cancelMediaNotification(media: MediaItem) {
        // Removes the notification only when given an item whose hashCode equals the one used when
        // it was posted.
        notificationManager.cancel(media.hashCode())
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        // Clears every notification this app has shown, not only the download ones.
        notificationManager.cancelAll()
    }

    companion object {
        /**
         * Request code shared by every item whose download id is null.
         */
        const val INITIAL_ID = 0;
    }
}
