package app.imagetint;

import android.content.res.ColorStateList;
import android.widget.ImageView;

import androidx.core.widget.ImageViewCompat;

/** AndroidX's ImageViewCompat.setImageTintList under the name UiObserver uses. */
public final class ImageTints {
    private ImageTints() {
    }

    public static void setTintList(ImageView view, ColorStateList tint) {
        ImageViewCompat.setImageTintList(view, tint);
    }
}
