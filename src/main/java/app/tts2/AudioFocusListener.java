/*
 * Starts or stops text-to-speech playback in the foreground service when audio focus changes. On
 * gain it holds a wake lock while it reads the article text, title, description and image path
 * from the service's extras. It then builds a notification, moves the service to the foreground,
 * replaces any earlier speech engine and starts speaking the text list. Any other focus change, or
 * any failure during setup, stops the service.
 */
package app.tts2;

import android.app.Notification;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;

import app.handlers.ActionHandler;
import app.tts.TtsManager;
import com.tornetec.android.afpress.R;
import com.evdarix.onereader.feature.tts.TTSForegroundService;

import d0.PermissionCompat;

import drawables.ContextDrawables;

import foreground.ForegroundStarter;

import java.util.ArrayList;
import java.util.InvalidPropertiesFormatException;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.flow.i_2;

import app.mlkit.logging.l8_2;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final TTSForegroundService service;

    public AudioFocusListener(TTSForegroundService service) {
        this.service = service;
    }

    @Override // android.media.AudioManager.OnAudioFocusChangeListener
    public final void onAudioFocusChange(int i) {
        Bitmap bitmap;
        i_2 stateFlow = TTSForegroundService.ttsStateFlow;
        TTSForegroundService ttsService = this.service;
        l8_2.k(ttsService, "this$0");
        // Focus value 1 is AudioManager.AUDIOFOCUS_GAIN; losses and transient changes go to
        // stopSelf below.
        if (i == 1) {
            try {
                // A new wake lock is requested on each gain and stored on the service so the
                // finally block can release it.
                ttsService.wakeLock = ttsService.wakeLockFactory.createWakeLock(ttsService, "TTSForegroundService.mediaSession");
                PowerManager.WakeLock wakeLock = ttsService.wakeLock;
                if (wakeLock != null && !wakeLock.isHeld()) {
                    PowerManager.WakeLock wakeLock2 = ttsService.wakeLock;
                    if (wakeLock2 != null) {
                        // The 15-minute timeout caps the hold at 900000 ms in case the release in
                        // finally is never reached.
                        wakeLock2.acquire(TimeUnit.MINUTES.toMillis(15L));
                    }
                }
                Bundle bundle = ttsService.serviceExtras;
                // A missing extras bundle ends the setup with an exception, which the catch below
                // logs before stopping the service.
                if (bundle == null) {
                    l8_2.M("extras");
                    throw null;
                }
                String string = bundle.getString("extra_language");
                Bundle bundle2 = ttsService.serviceExtras;
                if (bundle2 == null) {
                    l8_2.M("extras");
                    throw null;
                }
                ArrayList<String> stringArrayList = bundle2.getStringArrayList("extra_article_text");
                // Article text is required. Without it the service never goes to the foreground,
                // the exception is logged and the service stops.
                if (stringArrayList != null) {
                    Bundle bundle3 = ttsService.serviceExtras;
                    if (bundle3 == null) {
                        l8_2.M("extras");
                        throw null;
                    }
                    String string2 = bundle3.getString("extra_article_title");
                    Bundle bundle4 = ttsService.serviceExtras;
                    if (bundle4 == null) {
                        l8_2.M("extras");
                        throw null;
                    }
                    String string3 = bundle4.getString("extra_article_description");
                    Bundle bundle5 = ttsService.serviceExtras;
                    if (bundle5 == null) {
                        l8_2.M("extras");
                        throw null;
                    }
                    String string4 = bundle5.getString("extra_article_image");
                    // BitmapFactory.decodeFile returns null for a file it cannot decode, so a
                    // missing path and an unreadable image both fall through to the fallback
                    // drawable.
                    if (string4 == null || (bitmap = BitmapFactory.decodeFile(string4)) == null) {
                        Object lock = PermissionCompat.lock;
                        Drawable drawable = ContextDrawables.getDrawable(ttsService, R.drawable.or_transparent);
                        // If the fallback drawable cannot be loaded, the notification is built
                        // with a null bitmap.
                        bitmap = drawable != null ? com.bumptech.glide.d_2.p(drawable) : null;
                    }
                    // The channel is ensured before the notification is built so that posting it
                    // can find the channel.
                    ttsService.ensureNotificationChannel();
                    Notification buildNotification = ttsService.buildNotification(string2, string3, bitmap);
                    // From API 29 the foreground start goes through ForegroundStarter; older
                    // versions call startForeground directly with notification id 1.
                    if (Build.VERSION.SDK_INT >= 29) {
                        ForegroundStarter.start(ttsService, buildNotification);
                    } else {
                        ttsService.startForeground(1, buildNotification);
                    }
                    // An engine left from an earlier start is shut down before it is replaced.
                    if (ttsService.ttsHolder != null) {
                        ttsService.ttsHolder.shutdown();
                    }
                    // The engine is created with the language from the extras, which may be null.
                    TtsManager ttsManager = new TtsManager(string);
                    ttsService.ttsHolder = ttsManager;
                    // Speaking starts here, and the wake lock is then released by the finally
                    // block, so it covers only this setup.
                    ttsManager.speakList(ttsService, stringArrayList, new ActionHandler(ttsService, 22));
                } else {
                    // The exception goes to the catch below in the same way as any other setup
                    // failure.
                    throw new InvalidPropertiesFormatException("TTS text is empty");
                }
            } catch (Throwable th) {
                Log.d("TTSForegroundService", "TTS foreground service could not start", th);
                ttsService.stopSelf();
            } finally {
                // The wake lock is released and cleared on every path.
                PowerManager.WakeLock wakeLock3 = ttsService.wakeLock;
                if (wakeLock3 != null) {
                    wakeLock3.release();
                }
                ttsService.wakeLock = null;
            }
            return;
        }

        // Any focus value other than gain stops the service without touching the wake lock or the
        // engine.
        ttsService.stopSelf();

    }
}
