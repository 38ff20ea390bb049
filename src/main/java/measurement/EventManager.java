package measurement;

import java.util.concurrent.atomic.AtomicReference;

/** Stands in for the measurement SDK's event manager, as the measurement service sees it. */
public final class EventManager {
    public final AtomicReference<String> cachedAppInstanceId = new AtomicReference<>();
    public EventInterceptor interceptor;
    public boolean measurementEnabled;

    public void checkOnWorkerThread() {
    }

    public void verifyState() {
    }

    public void checkInitialized() {
    }

    public void onMeasurementEnabled() {
        measurementEnabled = true;
    }
}
