/*
 * Handles download broadcasts. A click on a DownloadManager notification reopens the app at the
 * splash screen with a "kiosk" extra set to true. Completion, resume and cancel broadcasts go to
 * the injected DownloadController. Actions matching no branch, including a null intent, are
 * ignored.
 */
package com.tornetec.android.afpress.ui.notification

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import com.tornetec.android.afpress.ui.splash_screen.SplashScreenActivity
import app.di2.KoinComponent
import org.koin.core.component.inject
import app.download.DownloadController

class MediaNotificationReceiver : BroadcastReceiver(), KoinComponent {

    private val downloadController: DownloadController by inject()

    override fun onReceive(context: Context?, intent: Intent?) {

        when (intent?.action) {

            DownloadManager.ACTION_NOTIFICATION_CLICKED -> {
                if (context != null) {
                    val splashIntent = Intent(context, SplashScreenActivity::class.java)
                    splashIntent.putExtras(
                        bundleOf(
                            "kiosk" to true
                        )
                    )
                    // A receiver's Context is not an Activity, so FLAG_ACTIVITY_NEW_TASK is needed
                    // to start one. CLEAR_TASK also removes any activities already in that task.
                    splashIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    splashIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    context.startActivity(splashIntent)
                }
            }

            DownloadManager.ACTION_DOWNLOAD_COMPLETE -> {

                // The !! cannot fail here, since a null intent gives a null action, which matches
                // none of the constant branches. A missing id arrives as -1.
                val id = intent!!.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
                downloadController.loadDownloadedItem(id)
            }

            // The buttons of DownloadNotificationService's notifications.
            Constants.NOTIF_RESUME_ACTION -> downloadController.launchPendingCheck()

            // This reads "extra_download_id", the same key string that
            // DownloadManager.EXTRA_DOWNLOAD_ID holds, again defaulting to -1.
            Constants.NOTIF_CANCEL_ACTION -> downloadController.cancelDownloadedItem(intent.getLongExtra("extra_download_id", -1))
        }
    }
}
