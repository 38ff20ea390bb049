package measurement;

/** Stands in for the measurement SDK's event handler. */
public final class EventHandler {
    public final MeasurementApp app;

    public EventHandler(MeasurementApp app) {
        this.app = app;
    }

    public void initialize() {
    }

    public void resetAnalyticsData() {
    }
}
