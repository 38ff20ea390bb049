package app.analytics;

/** Stands in for the measurement SDK's component checks. */
public final class MeasurementChecks {
    public static void requireInitialized(EventManager manager) {
        if (manager == null) {
            throw new IllegalStateException("Component not created");
        }
        manager.checkInitialized();
    }
}
