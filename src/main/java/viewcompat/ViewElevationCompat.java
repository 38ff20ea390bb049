package viewcompat;

import android.view.View;

import androidx.core.view.ViewCompat;

/** ViewCompat's elevation part. */
public final class ViewElevationCompat {
    private ViewElevationCompat() {
    }

    public static float getZ(View view) {
        return ViewCompat.getZ(view);
    }
}
