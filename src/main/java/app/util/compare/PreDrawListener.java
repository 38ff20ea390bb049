/*
 * One pre-draw listener class that serves three kinds of target, chosen by kind. Kind 0 calls q(0)
 * on a CoordinatorLayout before each draw. Kind 1 reports view rotation changes to a
 * RotationTracker. Any other kind measures a PageNavigationView once, then unregisters itself.
 * Every branch returns true, so the draw always proceeds.
 */
package app.util.compare;

import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.tornetec.android.afpress.R;

import pagenav.PageNavigationView;
import units.DisplayUnits;
import viewstate.RotationTracker;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public PreDrawListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final int kind;
    public final Object target;

    @Override
    public final boolean onPreDraw() {
        switch (this.kind) {
            case 0:
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
                coordinatorLayout.q(0);
                return true;
            case 1:
                RotationTracker tracker = (RotationTracker) this.target;
                float rotation = tracker.view.getRotation();
                // The callback fires only when the rotation differs from the last stored value,
                // and that value is updated first.
                if (tracker.lastRotation != rotation) {
                    tracker.lastRotation = rotation;
                    tracker.onRotationChanged();
                }
                return true;
            default:
                PageNavigationView navigationView = (PageNavigationView) this.target;
                // The listener removes itself before measuring, so this work runs on a single
                // pre-draw only.
                navigationView.container.getViewTreeObserver().removeOnPreDrawListener(this);
                // Available width is the container width after DisplayUnits.convert, minus three
                // rounded button margins. For example, a converted width of 360 and a margin of
                // 8.4 rounded to 8 give 360 - 24 = 336.
                navigationView.availableWidth = DisplayUnits.convert(navigationView.getContext(), navigationView.container.getWidth()) - Math.round(navigationView.getResources().getDimension(R.dimen.page_navigation_button_margin)) * 3;
                navigationView.refresh();
                return true;
        }

    }
}
