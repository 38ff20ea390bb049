package measurement;

import android.content.Context;

/** Stands in for the measurement SDK's service holder, as the install-referrer reporter sees it. */
public final class MeasurementHub {
    public final Context context;
    public final WorkScheduler scheduler = new WorkScheduler();
    public final EventLogger logger = new EventLogger();

    public MeasurementHub(Context context) {
        this.context = context;
    }

    public static void ensureInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
