package appupdate;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import cb.UpdateManager;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

/**
 * Stands in for Play Core's app update manager (the listener registry of playcore's, joined): its
 * update service, and the update flow, which opens the stand-in Play dialog with the flow's intent.
 */
public class UpdateContextImpl extends playcore.UpdateContextImpl implements cb.AppUpdateManager {
    public final UpdateManager service;

    public UpdateContextImpl(Context context) {
        super(context);
        this.service = new UpdateManager(context);
    }

    /** Starts the update flow of info for options; false when the info offers none. */
    public boolean startUpdateFlow(UpdateInfo info, Activity activity, UpdateOptions options, int requestCode) {
        PendingIntent intent = info.pendingIntentFor(options);
        if (intent == null) {
            return false;
        }
        activity.startActivityForResult(new Intent(activity, PlayCoreDialogWrapperActivity.class)
                .putExtra("confirmation_intent", intent), requestCode);
        return true;
    }
}
