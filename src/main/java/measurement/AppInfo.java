package measurement;

/** Stands in for the measurement SDK's record of one app: its package. */
public final class AppInfo {
    public final String packageName;

    public AppInfo(String packageName) {
        this.packageName = packageName;
    }
}
