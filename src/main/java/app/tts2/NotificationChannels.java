/*
 * Static helpers for the platform objects the services need: notification channels for
 * text-to-speech, downloads and availability, switches for channel vibration and lights, a lookup
 * for the availability channel, and an audio focus request builder.
 */
package app.tts2;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.media.AudioFocusRequest;

public abstract class NotificationChannels {
    public static void ensureChannels() {
    }

    public static NotificationChannel createTtsChannel(String str) {
        // Importance 2 is NotificationManager.IMPORTANCE_LOW, so the channel does not make sound.
        // Notifications must be posted with this same id to use it.
        return new NotificationChannel("TTSForegroundService.notificationChannel", str, 2);
    }

    public static NotificationChannel createDownloadChannel(String str) {
        // Uses the same low importance as the TTS channel, under its own fixed id.
        return new NotificationChannel("DOWNLOAD_CHANNEL", str, 2);
    }

    public static void disableVibration(NotificationChannel notificationChannel) {
        notificationChannel.enableVibration(false);
    }

    public static void disableLights(NotificationChannel notificationChannel) {
        notificationChannel.enableLights(false);
    }

    public static NotificationChannel createAvailabilityChannel(String str) {
        // Importance 4 is NotificationManager.IMPORTANCE_HIGH, so this channel's notifications are
        // more intrusive than the TTS and download ones.
        return new NotificationChannel("com.google.android.gms.availability", str, 4);
    }

    public static NotificationChannel getAvailabilityChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static AudioFocusRequest.Builder createAudioFocusRequestBuilder() {
        // 1 is AudioManager.AUDIOFOCUS_GAIN, the same value the focus listener treats as the start
        // signal.
        return new AudioFocusRequest.Builder(1);
    }
}
