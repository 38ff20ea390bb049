// Stands in for the measurement SDK's AppMeasurement (not served here): events go to the stand-in
// event manager (c false) or to the stand-in SDK api (c true).
package com.google.android.gms.measurement;

import java.util.HashMap;
import java.util.Map;

import app.analytics.EventManager;
import app.analytics.MeasurementEventCallback;
import app.sdk.SdkMeasurementApi;

public final class AppMeasurement {

    /** The measurement service: its event manager. */
    public static final class Scion {
        public final EventManager eventManager = new EventManager();
    }

    public final Scion a;
    /** The SdkMeasurementApi when c is true. */
    public final Object b;
    public final boolean c;

    public AppMeasurement(Scion scion) {
        this.a = scion;
        this.b = null;
        this.c = false;
    }

    public AppMeasurement(SdkMeasurementApi api) {
        this.a = null;
        this.b = api;
        this.c = true;
    }

    /** The user properties; none are kept. */
    public Map a(boolean includeInternal) {
        return new HashMap();
    }

    /** Registers a listener of logged events. */
    public void b(MeasurementEventCallback listener) {
        if (c) {
            ((SdkMeasurementApi) b).sdk.listeners.add(listener);
        } else {
            a.eventManager.listeners.add(listener);
        }
    }
}
