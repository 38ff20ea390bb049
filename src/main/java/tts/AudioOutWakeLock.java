/*
 * Wake-lock provider that ignores the caller's tag and always asks the parent ServiceWakeLock for
 * one tagged "AudioDirectOut".
 */
package tts;

import android.os.PowerManager;

import com.evdarix.onereader.feature.tts.TTSForegroundService;

public final class AudioOutWakeLock extends ServiceWakeLock {
    @Override
    public final PowerManager.WakeLock createWakeLock(TTSForegroundService service, String tag) {
        return super.createWakeLock(service, "AudioDirectOut");
    }
}
