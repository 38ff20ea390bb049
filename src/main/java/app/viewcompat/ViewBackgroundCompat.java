package app.viewcompat;

import android.graphics.drawable.Drawable;
import android.view.View;

/** Sets a view's background drawable (ButtonCornerAnimator's frames). */
public final class ViewBackgroundCompat {
    private ViewBackgroundCompat() {
    }

    public static void setBackground(View view, Drawable background) {
        view.setBackground(background);
    }
}
