package appupdate;

/**
 * Stands in for Play Core's InstallState: the install status of an update (2 downloading,
 * 4 installed, 5 failed, 6 canceled, 11 downloaded) of a package.
 */
public final class InstallState {
    public static final int DOWNLOADED = 11;

    public final int status;
    public final String packageName;

    public InstallState(int status, String packageName) {
        this.status = status;
        this.packageName = packageName;
    }
}
