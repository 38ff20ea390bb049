package com.tornetec.android.afpress.ui.notification

/** The download notifications' channel and the actions of their buttons. */
object Constants {
    const val DOWNLOAD_CHANNEL_ID = "DOWNLOAD_CHANNEL"
    const val NOTIF_RESUME_ACTION = "com.tornetec.android.afpress.NOTIF_RESUME"
    const val NOTIF_CANCEL_ACTION = "com.tornetec.android.afpress.NOTIF_CANCEL"
}
