package tracking;

import android.content.SharedPreferences;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

/** Stands in for the analytics preferences and clock. */
public final class TrackerStore {
    public final SharedPreferences preferences;

    public TrackerStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public Clock getClock() {
        return DefaultClock.getInstance();
    }
}
