// Stands in for the measurement SDK's minified client object (not served here): it logs events to
// the recording FirebaseAnalytics stand-in and runs registrations at once.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.analytics.MeasurementEventCallback;

public final class na_2 {
    public final List<MeasurementEventCallback> listeners = Collections.synchronizedList(new ArrayList<>());
    public Object interceptor;

    /** Logs an event: origin, name, params, and when it happened. */
    public void d(String origin, String name, Bundle params, boolean fromApp, boolean fromInterceptor, long timestamp) {
        FirebaseAnalytics.events.add(new FirebaseAnalytics.LoggedEvent(name, params == null ? new Bundle() : new Bundle(params)));
        synchronized (listeners) {
            for (MeasurementEventCallback listener : listeners) {
                listener.dispatchEvent(timestamp, params, origin, name);
            }
        }
    }

    /** Runs a registration. */
    public void b(f_2 registration) {
        registration.run();
    }
}
