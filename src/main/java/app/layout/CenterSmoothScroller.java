/*
 * Smooth scroller for RecyclerView whose final placement of the target view depends on mode: mode
 * 0 scrolls until the target's centre meets the centre of the visible box, mode 1 snaps it to the
 * start edge vertically, and any other mode keeps LinearSmoothScroller's default behaviour.
 */
package app.layout;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class CenterSmoothScroller extends LinearSmoothScroller {
    public final int mode;

    public CenterSmoothScroller(Context context, int mode) {
        super(context);
        this.mode = mode;
    }

    @Override
    public final int calculateDtToFit(int boxStart, int boxEnd, int viewStart, int viewEnd, int snapPref) {
        switch (mode) {
            case 0: {
                // Distance that brings both centres together
                int viewCenter = (viewEnd - viewStart) / 2 + viewStart;
                // Example: box 0..1000, view 300..500 gives 500 - 400 = 100. Integer division
                // drops half a pixel on odd widths.
                int boxCenter = (boxEnd - boxStart) / 2 + boxStart;
                return boxCenter - viewCenter;
            }

            default:
                return super.calculateDtToFit(boxStart, boxEnd, viewStart, viewEnd, snapPref);
        }
    }

    @Override
    public final int getVerticalSnapPreference() {
        switch (mode) {
            case 1:
                // -1 is LinearSmoothScroller.SNAP_TO_START; mode 1 takes the default branch of
                // calculateDtToFit, which then lines the view's start up with the box start.
                return -1;

            default:
                return super.getVerticalSnapPreference();
        }
    }
}
