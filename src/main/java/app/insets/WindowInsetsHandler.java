package app.insets;

import android.view.View;

import app.imageload.MediaDetailActivity;

import n0.d2_2;
import n0.y_2;

/**
 * A detail screen's insets: its bottom bar is padded above the navigation bar; the insets are
 * passed on unchanged.
 */
public final class WindowInsetsHandler implements y_2 {
    public final MediaDetailActivity activity;

    public WindowInsetsHandler(MediaDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public d2_2 j(View view, d2_2 insets) {
        View bottomBar = activity.bottomBar;
        if (bottomBar != null) {
            bottomBar.setPadding(bottomBar.getPaddingLeft(), bottomBar.getPaddingTop(), bottomBar.getPaddingRight(), insets.a());
        }
        return insets;
    }
}
