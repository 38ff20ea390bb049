package tracking;

/** Stands in for the analytics sampling window: its start, value and count in preferences under prefix. */
public final class ThrottleState {
    /** The TrackerStore. */
    public final Object store;
    /** The key prefix (a String). */
    public final Object prefix;
    public final long intervalMillis;

    public ThrottleState(TrackerStore store, String prefix, long intervalMillis) {
        this.store = store;
        this.prefix = prefix;
        this.intervalMillis = intervalMillis;
    }

    public String getValueKey() {
        return prefix + ":value";
    }

    public String getCountKey() {
        return prefix + ":count";
    }

    /** Starts a new window now, with no value. */
    public void reset() {
        TrackerStore trackerStore = (TrackerStore) store;
        trackerStore.preferences.edit().remove(getValueKey()).remove(getCountKey())
                .putLong(prefix + ":start", trackerStore.getClock().currentTimeMillis()).apply();
    }
}
