package h0;

import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

/** AndroidX's DrawableCompat under its minified name. */
public final class b_2 {
    private b_2() {
    }

    /** setTint. */
    public static void g(Drawable drawable, int tint) {
        DrawableCompat.setTint(drawable, tint);
    }
}
