package playcore;

import android.util.Log;

import java.util.HashSet;
import java.util.Set;

/** Stands in for Play Core's registry of install state listeners. */
public final class ListenerRegistry {

    /** Play Core's log. */
    public static final class PlayCoreLogger {
        public void log(String message) {
            Log.i("PlayCore", message);
        }
    }

    public final PlayCoreLogger logger = new PlayCoreLogger();
    public final Set<Object> listeners = new HashSet<>();
    /** Whether the install state receiver is registered (only while there are listeners). */
    public boolean receiving;

    public void refreshListenerState() {
        receiving = !listeners.isEmpty();
    }
}
