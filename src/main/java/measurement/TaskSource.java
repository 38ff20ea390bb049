package measurement;

import android.os.Handler;
import android.os.Looper;

/** Stands in for the measurement SDK's task owner: posts to the main thread. */
public final class TaskSource {
    private Handler scheduler;

    public synchronized void ensureInitialized() {
        if (scheduler == null) {
            scheduler = new Handler(Looper.getMainLooper());
        }
    }

    public synchronized Handler getScheduler() {
        ensureInitialized();
        return scheduler;
    }
}
