package measurement;

import android.content.Context;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stands in for the measurement SDK's service (not served here): its components, built at once;
 * uploading is never possible, so nothing leaves the app.
 */
public final class MeasurementApp {
    public final Context context;
    public final Clock clock = DefaultClock.getInstance();
    public final long startTime;
    public String customAppId;
    public final StorageComponent storage = new StorageComponent();
    public final DiagnosticLogger logger = new DiagnosticLogger();
    public final ConfigStore config = new ConfigStore();
    public final PackageUtils packageUtils;
    public final SettingsStore settings;
    public final EventManager eventManager = new EventManager();
    public final UploadManager uploadManager = new UploadManager();
    public AppEventTracker eventTracker;
    public IdentityStore identityStore;
    public EventHandler eventHandler;
    public Queue2 queue;
    /** The install-referrer reporter (app.messaging.DispatchHolder for its callers). */
    public Object referrerReporter;
    public final int expectedComponentCount = 3;
    public final AtomicInteger initializedComponentCount = new AtomicInteger();
    public boolean initialized;

    public MeasurementApp(Context context) {
        this.context = context;
        this.startTime = clock.currentTimeMillis();
        this.packageUtils = new PackageUtils(this, context);
        this.settings = new SettingsStore(this, context);
    }

    public static void assertInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void assertConfigured(Object component) {
        assertInitialized(component);
    }

    public static void assertPresent(Object component) {
        assertInitialized(component);
    }

    public void checkReady() {
    }

    public boolean isUploadingPossible() {
        return false;
    }

    public boolean isEnabled() {
        Boolean enabled = settings.getMeasurementEnabled();
        return enabled == null || enabled;
    }

    public IdentityStore getIdentityStore() {
        return identityStore;
    }

    public Queue2 getQueue() {
        return queue;
    }
}
