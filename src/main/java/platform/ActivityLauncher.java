package platform;

import android.app.Activity;
import android.content.Intent;

/** Starts activities. */
public final class ActivityLauncher {
    private ActivityLauncher() {
    }

    /** Starts intent with the given enter and exit animations. */
    public static void startWithAnimation(Activity activity, Intent intent, int enterAnim, int exitAnim) {
        activity.startActivity(intent);
        activity.overridePendingTransition(enterAnim, exitAnim);
    }
}
