package appupdate;

import android.app.PendingIntent;

/**
 * Stands in for Play Core's AppUpdateInfo (Play Core is not served here): availability 1 (no
 * update), and no flow to start for any type.
 */
public final class UpdateInfo {
    public final String packageName;
    public final int availability;

    public UpdateInfo(String packageName, int availability) {
        this.packageName = packageName;
        this.availability = availability;
    }

    /** The intent that starts an update flow of these options: none here. */
    public PendingIntent pendingIntentFor(UpdateOptions options) {
        return null;
    }
}
