package appupdate;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

/**
 * Stands in for Play Core's AppUpdateInfo (Play Core is not served here): the availability of an
 * update (1 none, 2 available, 3 in progress), and, when one is available, the intent that starts
 * its flow for either update type (the stand-in Play dialog, told the type).
 */
public final class UpdateInfo {
    public static final int UPDATE_AVAILABLE = 2;

    public final String packageName;
    public final int availability;
    private final Context context;

    public UpdateInfo(String packageName, int availability, Context context) {
        this.packageName = packageName;
        this.availability = availability;
        this.context = context;
    }

    /** The intent that starts an update flow of these options; null when no update is available. */
    public PendingIntent pendingIntentFor(UpdateOptions options) {
        if (availability != UPDATE_AVAILABLE || context == null) {
            return null;
        }
        Intent intent = new Intent(context, PlayCoreDialogWrapperActivity.class).putExtra("update_type", options.updateType);
        return PendingIntent.getActivity(context, options.updateType, intent, PendingIntent.FLAG_IMMUTABLE);
    }
}
