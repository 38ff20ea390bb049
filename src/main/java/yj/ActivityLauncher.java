package yj;

import android.app.Activity;
import android.content.Intent;

/** Starts the activity of an intent from an activity (see v_2.t). */
public final class ActivityLauncher {
    private ActivityLauncher() {
    }

    public static void launch(Activity parent, Intent intent) {
        v_2.t(parent, intent);
    }
}
