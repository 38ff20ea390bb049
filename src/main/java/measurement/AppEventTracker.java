package measurement;

/** Stands in for the measurement SDK's activity lifecycle tracker; nothing is tracked here. */
public final class AppEventTracker {
    public final MeasurementApp app;
    public boolean registered;

    public AppEventTracker(MeasurementApp app) {
        this.app = app;
    }

    public void register() {
        registered = true;
    }
}
