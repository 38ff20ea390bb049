/*
 * Media session callback for the TTS foreground service: it checks each custom action string
 * against "STOP_TTS" and stops the service when the check passes, ignoring other actions.
 */
package app.tts2;

import android.support.v4.media.session.v_2;

import com.evdarix.onereader.feature.tts.TTSForegroundService;

import app.mlkit.logging.l8_2;

public final class MediaSessionCallback extends v_2 {
    public final TTSForegroundService service;

    public MediaSessionCallback(TTSForegroundService service) {
        this.service = service;
    }

    @Override // android.support.v4.media.session.v_2
    public final void a(String action) {
        if (l8_2.d(action, "STOP_TTS")) {
            this.service.stopSelf();
        }
    }
}
