package viewcompat;

import android.view.View;

import androidx.core.view.ViewCompat;

/** ViewCompat's fitsSystemWindows part. */
public final class ViewAttributes {
    private ViewAttributes() {
    }

    public static boolean fitsSystemWindows(View view) {
        return ViewCompat.getFitsSystemWindows(view);
    }
}
