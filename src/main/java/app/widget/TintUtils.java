package app.widget;

import android.content.res.ColorStateList;
import android.widget.ImageView;

import androidx.core.widget.ImageViewCompat;

/** AndroidX's ImageViewCompat.setImageTintList under the name the summary rows use. */
public final class TintUtils {
    private TintUtils() {
    }

    public static void tint(ImageView view, ColorStateList tint) {
        ImageViewCompat.setImageTintList(view, tint);
    }
}
