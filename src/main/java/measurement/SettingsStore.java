package measurement;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stands in for the measurement SDK's settings, kept in the "com.google.android.gms.measurement.prefs" preferences. */
public final class SettingsStore {
    /** The MeasurementApp. */
    public final Object app;
    public final SharedPreferences preferences;
    public boolean initialized;
    public final LongPreference initTime;
    public final LongPreference firstOpenTime;
    /** String preferences (androidx.emoji2.text.t_2 for their callers). */
    public Object appInstanceId;
    public Object activeRollouts;
    public final AtomicBoolean collectionFlag = new AtomicBoolean();
    public final AtomicBoolean uploadFlag = new AtomicBoolean();

    public SettingsStore(Object app, Context context) {
        this.app = app;
        this.preferences = context.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
        this.initTime = new LongPreference(preferences, "first_open_time_init");
        this.firstOpenTime = new LongPreference(preferences, "first_open_time");
    }

    public void onInitialize() {
    }

    public void checkOnWorkerThread() {
    }

    public SharedPreferences getSharedPreferences() {
        return preferences;
    }

    public Boolean getMeasurementEnabled() {
        return preferences.contains("measurement_enabled") ? preferences.getBoolean("measurement_enabled", true) : null;
    }

    public void setDeferredAnalyticsCollection(boolean deferred) {
        preferences.edit().putBoolean("deferred_analytics_collection", deferred).apply();
    }
}
