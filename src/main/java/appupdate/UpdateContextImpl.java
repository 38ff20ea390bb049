package appupdate;

import android.app.Activity;
import android.content.Context;

/** Stands in for Play Core's app update manager: there is no Play Store, so no flow starts. */
public class UpdateContextImpl {
    public final Context context;

    public UpdateContextImpl(Context context) {
        this.context = context;
    }

    /** Starts the update flow of info for options; false, as none can start here. */
    public boolean startUpdateFlow(UpdateInfo info, Activity activity, UpdateOptions options, int requestCode) {
        return info.pendingIntentFor(options) != null;
    }
}
