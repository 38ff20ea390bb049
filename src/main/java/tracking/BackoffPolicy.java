package tracking;

import android.content.SharedPreferences;

import java.util.Random;

/** Stands in for Tag Manager's reload backoff: random delays, with its state in preferences. */
public final class BackoffPolicy {
    private final SharedPreferences preferences;
    private final Random random = new Random();

    public BackoffPolicy(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** A delay between min and max milliseconds. */
    public long randomDelay(long min, long max) {
        return min + (long) (random.nextDouble() * (max - min));
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }
}
