package app.analytics;

import android.os.Bundle;

/** Stands in for the measurement SDK's event listener: told of each event once logged. */
public interface MeasurementEventCallback {
    void dispatchEvent(long timestamp, Bundle params, String name, String type);
}
