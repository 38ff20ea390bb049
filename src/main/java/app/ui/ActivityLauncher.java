package app.ui;

import android.app.Activity;

import androidx.core.content.ContextCompat;

/** Window helpers of the screens. */
public final class ActivityLauncher {
    private ActivityLauncher() {
    }

    /** Paints the status bar with a colour resource. */
    public static void applySystemBarColor(Activity activity, int colorRes) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }
}
