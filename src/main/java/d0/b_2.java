package d0;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/** AndroidX's ActivityCompat (minified name). */
public final class b_2 {
    private b_2() {
    }

    /** finishAfterTransition */
    public static void a(Activity activity) {
        ActivityCompat.finishAfterTransition(activity);
    }
}
