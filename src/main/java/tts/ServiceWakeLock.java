package tts;

import android.content.Context;
import android.os.PowerManager;

import com.evdarix.onereader.feature.tts.TTSForegroundService;

/** Makes the partial wake lock the text-to-speech service holds while it starts speaking. */
public class ServiceWakeLock {
    public PowerManager.WakeLock createWakeLock(TTSForegroundService service, String tag) {
        PowerManager powerManager = (PowerManager) service.getSystemService(Context.POWER_SERVICE);
        return powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, tag);
    }
}
