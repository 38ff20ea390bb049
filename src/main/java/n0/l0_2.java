package n0;

import android.view.View;

import androidx.core.view.ViewCompat;

/** ViewCompat's API 19 calls (minified name). */
public final class l0_2 {
    private l0_2() {
    }

    /** ViewCompat.isAttachedToWindow(view). */
    public static boolean b(View view) {
        return ViewCompat.isAttachedToWindow(view);
    }

    /** ViewCompat.isLaidOut(view). */
    public static boolean c(View view) {
        return ViewCompat.isLaidOut(view);
    }
}
