package app.ui.listeners;

import com.google.android.material.appbar.AppBarLayout;

/**
 * An app bar offset listener that takes the offset alone: 0 while the app bar is fully expanded.
 */
public interface StateListener extends AppBarLayout.OnOffsetChangedListener {
    void onStateChanged(int state);

    @Override
    default void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        onStateChanged(verticalOffset);
    }
}
