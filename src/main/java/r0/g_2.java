package r0;

import android.content.res.ColorStateList;
import android.widget.ImageView;

import androidx.core.widget.ImageViewCompat;

/** AndroidX's ImageViewCompat under its minified name. */
public final class g_2 {
    private g_2() {
    }

    /** setImageTintList. */
    public static void c(ImageView view, ColorStateList tint) {
        ImageViewCompat.setImageTintList(view, tint);
    }
}
