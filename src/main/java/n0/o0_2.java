package n0;

import android.view.View;

import androidx.core.view.ViewCompat;

/** ViewCompat's API 21 calls (minified name). */
public final class o0_2 {
    private o0_2() {
    }

    /** ViewCompat.setOnApplyWindowInsetsListener(view, listener). */
    public static void u(View view, y_2 listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
