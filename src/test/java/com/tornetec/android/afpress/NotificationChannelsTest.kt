package com.tornetec.android.afpress

import android.app.NotificationManager
import org.robolectric.RuntimeEnvironment
import app.tts2.NotificationChannels
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationChannelsTest {

    @Test
    fun ttsChannelIsQuiet() {
        val manager = RuntimeEnvironment.getApplication()
            .getSystemService(NotificationManager::class.java)
        manager.createNotificationChannel(NotificationChannels.createTtsChannel("Reading"))

        val channel = manager.getNotificationChannel("TTSForegroundService.notificationChannel")
        assertEquals(NotificationManager.IMPORTANCE_LOW, channel.importance)
    }
}
