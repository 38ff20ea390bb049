package yj;

import android.app.Activity;
import android.content.Intent;

/** Activity helpers of the app (minified name). */
public final class v_2 {
    private v_2() {
    }

    /** Tints the background of a view with a color resource. */
    public static void q(android.view.View view, int colorRes) {
        androidx.core.view.ViewCompat.setBackgroundTintList(view, androidx.core.content.ContextCompat.getColorStateList(view.getContext(), colorRes));
    }

    /** Starts the activity of the intent from the given activity. */
    public static void t(Activity activity, Intent intent) {
        activity.startActivity(intent);
    }

    /** Colours the status bar of the activity with the colour resource. */
    public static void r(Activity activity, int colorRes) {
        activity.getWindow().setStatusBarColor(androidx.core.content.ContextCompat.getColor(activity, colorRes));
    }
}
