package app.analytics;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Stands in for the measurement SDK's event manager: events are logged to the recording
 * FirebaseAnalytics, after the interceptor (if any) has seen them, and then handed to the
 * listeners.
 */
public class EventManager {
    public EventInterceptor interceptor;
    public final List<MeasurementEventCallback> listeners = Collections.synchronizedList(new ArrayList<>());
    public boolean initialized = true;

    public void checkReady() {
    }

    public void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public void checkState() {
    }

    public void logEventInternal(String origin, String name, Bundle params, boolean fromApp, boolean fromInterceptor, long timestamp) {
        EventInterceptor current = interceptor;
        if (current != null && !fromInterceptor) {
            current.logEvent(timestamp, params, name, origin);
        }
        FirebaseAnalytics.events.add(new FirebaseAnalytics.LoggedEvent(name, params == null ? new Bundle() : new Bundle(params)));
        synchronized (listeners) {
            for (MeasurementEventCallback listener : listeners) {
                listener.dispatchEvent(timestamp, params, origin, name);
            }
        }
    }
}
