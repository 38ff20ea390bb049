/*
 * Runs text-to-speech playback as an Android service that owns the audio focus, a media session
 * and the playback notification. A "START" intent stores its extras and requests audio focus, then
 * passes the result of that request straight to the focus listener. A "STOP" intent stops the
 * service, and the notification's stop button sends that same intent. buildNotification builds the
 * ongoing media-style notification around a media session that is created lazily, and on Android O
 * and later ensureNotificationChannel should run first so the channel exists. onDestroy releases
 * things in a fixed order: speech engine, foreground notification, audio focus, media session, and
 * last the wake lock.
 */
package com.evdarix.onereader.feature.tts

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.graphics.Bitmap
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.PowerManager
import android.support.v4.media.session.g0_2
import android.util.Log
import android.view.KeyEvent
import app.tts.TtsManager
import app.tts2.AudioFocusListener
import app.tts2.MediaSessionCallback
import app.tts2.NotificationChannels
import app.tts2.StopTtsAction
import com.tornetec.android.afpress.R
import com.evdarix.onereader.data.article.TextToPlayState
import com.evdarix.onereader.utils.runOnUiThread
import d0.s_2
import d0.u_2
import i1.a_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.i_2
import androidx.media.app.NotificationCompat.MediaStyle as MediaStyleExtender
import tts.AudioOutWakeLock
import tts.ServiceWakeLock

internal class TTSForegroundService : Service() {

  // Init in onStartCommand
  @JvmField var serviceExtras: Bundle? = null

  @JvmField var ttsHolder: TtsManager? = null

  /**
   * The predicate skips the list's AudioOutWakeLock entry, so this always holds the plain
   * ServiceWakeLock instance.
   */
  @JvmField val wakeLockFactory: ServiceWakeLock =
    listOf(AudioOutWakeLock(), ServiceWakeLock())
      .first { it !is AudioOutWakeLock }

  /**
   * Created on first access, with its callbacks delivered on the main thread through a main-looper
   * Handler.
   */
  private val mediaSession = lazy {
    g0_2(this, "TTSMediaSession").apply {
      e(MediaSessionCallback(this@TTSForegroundService), Handler(Looper.getMainLooper()))
    }
  }

  private val audioFocusListener = AudioFocusListener(this)
  /**
   * Kept so that onDestroy can abandon the same request made on Android O and later; it stays null
   * on older versions.
   */
  private var audioFocusRequest: AudioFocusRequest? = null
  @JvmField var wakeLock: PowerManager.WakeLock? = null

  override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
    val action = intent?.action
    // A null intent, as when the system restarts this sticky service, has no action and falls
    // through both branches.
    if (action == "START") {
      // starting TTS service
      serviceExtras = intent?.extras ?: Bundle()

      val requestAudioFocus: Int
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val attributes = AudioAttributes.Builder()
          .setUsage(AudioAttributes.USAGE_MEDIA)
          .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
          .build()
        audioFocusRequest = NotificationChannels.createAudioFocusRequestBuilder()
          .setAudioAttributes(attributes)
          .setOnAudioFocusChangeListener(audioFocusListener)
          .build()
        requestAudioFocus = getAudioManager().requestAudioFocus(audioFocusRequest!!)
      } else {
        requestAudioFocus = getAudioManager().requestAudioFocus(
          audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN
        )
      }
      // The grant result from either API path is passed to the listener as if it were a focus
      // change, so the first grant or refusal goes through the same handling as later changes.
      audioFocusListener.onAudioFocusChange(requestAudioFocus)
    } else if (action == "STOP") {
      // stopSelf leads to onDestroy, where the resources are released.
      stopSelf()
    }
    // Returned for every action, so the system may recreate the service after killing it.
    return START_STICKY
  }

  override fun onBind(intent: Intent?): IBinder? {
    return null
  }

  fun buildNotification(
    title: String?,
    text: String?,
    icon: Bitmap?
  ): Notification {
    // The compact view shows action index 0, which is the stop action added below.
    val mediaStyleExtender: MediaStyleExtender = MediaStyleExtender()
      .setMediaSession(mediaSession.value.a_3.b)
      .setShowActionsInCompactView(0)

    val mediaButtonComponent = a_2.a(this)
    if (mediaButtonComponent == null) {
      Log.w(
        "MediaButtonReceiver",
        "A unique media button receiver could not be found in the given context, so couldn't build a pending intent."
      )
    } else {
      val mediaButtonIntent = Intent(Intent.ACTION_MEDIA_BUTTON).apply {
        setComponent(mediaButtonComponent)
        putExtra(Intent.EXTRA_KEY_EVENT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_STOP))
        addFlags(Intent.FLAG_RECEIVER_FOREGROUND)
      }
      PendingIntent.getBroadcast(
        this,
        KeyEvent.KEYCODE_MEDIA_STOP,
        mediaButtonIntent,
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
      )
    }
    val notificationBuilder =
      u_2(
        this, "TTSForegroundService.notificationChannel"
      ).apply {
        u.icon = R.drawable.or_notif_open_icon_picto
        e = u_2.b(title)
        f = u_2.b(text)

        h = icon?.let {
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            it
          } else {
            val res = this@TTSForegroundService.resources
            val maxWidth = res.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_width)
            val maxHeight = res.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_height)
            // Below Android 8.1, only icons larger than the compat limits are scaled, by the
            // smaller of the two ratios so the aspect ratio is kept. For example, with 256 by 256
            // limits a 512 by 300 bitmap gets scale 0.5 and becomes 256 by 150, rounded up;
            // Math.max(1, …) avoids dividing by a zero dimension.
            if (it.width <= maxWidth && it.height <= maxHeight) {
              it
            } else {
              val scale = minOf(
                maxWidth.toDouble() / Math.max(1, it.width),
                maxHeight.toDouble() / Math.max(1, it.height)
              )
              Bitmap.createScaledBitmap(
                it, Math.ceil((it.width * scale)).toInt(),
                Math.ceil((it.height * scale)).toInt(), true
              )
            }
          }
        }

        i = 0
        r = 1
        c(Notification.FLAG_ONGOING_EVENT, true)
        c(Notification.FLAG_AUTO_CANCEL, false)
        v = true
        j = false
        p = Notification.CATEGORY_TRANSPORT
        // The stop button sends a "STOP" intent to this service with request code 1, which reaches
        // the STOP branch of onStartCommand.
        b.add(
          s_2(
            R.drawable.or_tts_stop,
            resources.getString(R.string.or_text_to_speech_stop),
            PendingIntent.getService(
              this@TTSForegroundService, 1, Intent(this@TTSForegroundService, TTSForegroundService::class.java).apply {
                action = "STOP"
              }, PendingIntent.FLAG_IMMUTABLE
            )
          )
        )

        if (k !== mediaStyleExtender) {
          k = mediaStyleExtender
          mediaStyleExtender.setBuilder(this)
        }
      }
    return notificationBuilder.a()
  }

  fun ensureNotificationChannel() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      val notificationManager =
        getSystemService(NOTIFICATION_SERVICE) as NotificationManager
      val channelName = resources.getString(
        R.string.or_text_to_speech_notification_channel
      )
      val channel = NotificationChannels.createTtsChannel(channelName)
      val existingChannels = notificationManager.notificationChannels
      // Creates the channel only if no equal one is already registered; contains relies on
      // NotificationChannel equality, so a channel that differs in any compared field counts as
      // new.
      if (!existingChannels.contains(channel)) {
        notificationManager.createNotificationChannel(channel)
      }
    }
  }

  private fun getAudioManager() = getSystemService(AUDIO_SERVICE) as AudioManager

  override fun onDestroy() {
    super.onDestroy()
    // The outer finally releases the wake lock even if teardown throws, and the inner try logs
    // teardown failures instead of letting them escape onDestroy.
    try {
      try {
        ttsHolder?.shutdown()
        ttsHolder = null

        stopForeground(STOP_FOREGROUND_REMOVE)
        // This has its own try so that a failure to abandon focus still lets the media session be
        // released and the stop action run.
        try {
          // On O and later with no stored request, this falls back to the listener-based call.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && audioFocusRequest != null) {
            getAudioManager()
              .abandonAudioFocusRequest(audioFocusRequest!!)
          } else {
            getAudioManager()
              .abandonAudioFocus(audioFocusListener)
          }
          audioFocusRequest = null
        } catch (error: Throwable) {
          Log.d(TAG, "TTS audio focus could not be abandoned", error)
        }
        mediaSession.value.d(false)
        mediaSession.value.c()
        runOnUiThread { StopTtsAction.INSTANCE.invoke() }
      } catch (error: Throwable) {
        Log.d(TAG, "TTS foreground service could not stop properly", error)
      }
    } finally {
      wakeLock?.release()
      wakeLock = null
    }
  }

  companion object {
    private const val TAG = "TTSForegroundService"
    /**
     * A single flow shared across the process through the companion, starting at COMPLETED; its
     * state-flow behaviour is delegated to the wrapped MutableStateFlow.
     */
    @JvmField val ttsStateFlow: i_2<TextToPlayState> =
      object : i_2<TextToPlayState>, MutableStateFlow<TextToPlayState> by MutableStateFlow(TextToPlayState.COMPLETED) {}
  }
}
