package measurement;

/** Stands in for the measurement SDK's app identity: package and app ids. */
public final class IdentityStore {
    /** The MeasurementApp. */
    public final Object app;
    public final String gmpAppId;
    public String admobAppId;
    public String packageName;
    public boolean initialized;

    public IdentityStore(MeasurementApp app, String gmpAppId) {
        this.app = app;
        this.gmpAppId = gmpAppId;
    }

    public void initialize() {
        packageName = ((MeasurementApp) app).context.getPackageName();
    }

    public void onInitializeIdentity() {
    }

    public void checkInitialized() {
    }
}
