package navigation;

import android.app.Activity;
import android.content.Intent;

import androidx.core.app.ActivityOptionsCompat;

/** Starts an activity with custom enter and exit animations. */
public final class ActivityTransitions {
    private ActivityTransitions() {
    }

    public static void startWithTransition(Activity activity, Intent intent, int enterAnim, int exitAnim) {
        activity.startActivity(intent, ActivityOptionsCompat.makeCustomAnimation(activity, enterAnim, exitAnim).toBundle());
    }
}
