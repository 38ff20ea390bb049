/*
 * Draws a row of page-indicator dots beneath a horizontally scrolling RecyclerView. Method d
 * reserves space under each item, and f draws one inactive dot per adapter item, centred
 * horizontally in the parent. f then draws a larger active dot at the first visible item, shifted
 * toward the next dot by the interpolated swipe progress. All sizes are pixels derived from the
 * system display density when the class loads.
 */
package app.ui;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.p1_2;
import androidx.recyclerview.widget.z0_2;

public final class DotIndicatorDecoration extends z0_2 {
    public static final float density;
    public final Paint paint;
    public final int bottomSpacing;
    public final float dotSize;
    public final float dotSpacing;
    public float bottomOffset;
    public int activeColor;
    public int inactiveColor;
    public final AccelerateDecelerateInterpolator interpolator;

    static {
        // System resources are used, so the density is that of the device display, not of any
        // particular context.
        density = Resources.getSystem().getDisplayMetrics().density;
    }

    public DotIndicatorDecoration() {
        super();

        activeColor = 0xDE000000;
        inactiveColor = 0x33000000;

        // At density 2 this gives 32 px of bottom space, 16 px dots and 14 px gaps.
        bottomSpacing = (int) (16 * density);
        dotSize = (8 * density);
        dotSpacing = (7 * density);
        interpolator = new AccelerateDecelerateInterpolator();
        paint = new Paint();
        paint.setStrokeWidth(dotSize);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
    }

    @Override
    public void d(Rect outRect, View view, RecyclerView parent, p1_2 state) {
        super.d(outRect, view, parent, state);

        // Overwrites any bottom inset the super call set, so each item gets exactly bottomSpacing
        // below it.
        outRect.bottom = bottomSpacing;
    }

    @Override
    public void f(Canvas c, RecyclerView parent, p1_2 state) {
        RecyclerView.Adapter adapter = parent.getAdapter();

        final int itemCount = adapter.getItemCount();

        // center horizontally, calculate width and subtract half from center
        final float totalLength = (dotSize * itemCount);
        final float paddingBetweenItems = Math.max(0, itemCount - 1) * dotSpacing;
        final float indicatorTotalWidth = totalLength + paddingBetweenItems;
        // Example at density 2 with 3 items: 3*16 + 2*14 = 76, and with a 1080 px parent the start
        // is 502, which serves as the centre of the first dot.
        final float indicatorStartX = (parent.getWidth() - indicatorTotalWidth) / 2F;

        // center vertically in the allotted space
        final float indicatorPosY = parent.getHeight() - bottomOffset - bottomSpacing / 2F;

        paint.setColor(inactiveColor);

        float point = indicatorStartX;
        for (int i = 0; i < itemCount; i++) {
            c.drawCircle(point, indicatorPosY, dotSize / 2, paint);
            point = point + (dotSize + dotSpacing);
        }

        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();

        int activePosition = layoutManager.findFirstVisibleItemPosition();

        if (activePosition == RecyclerView.NO_POSITION) {
            return;
        }

        View activeChild = layoutManager.findViewByPosition(activePosition);
        int left = activeChild.getLeft();
        int width = activeChild.getWidth();

        // on swipe the active item will be positioned from [-width, 0]
        // interpolate offset for smooth animation
        float progress = interpolator.getInterpolation(left * -1 / (float) width);

        paint.setColor(activeColor);

        // The centre of the dot for the active position, using the same step as the loop above.
        float activePoint = (activePosition * (dotSize + dotSpacing)) + indicatorStartX;

        if (progress == 0F) {
            // no swipe, draw a normal indicator
            c.drawCircle(activePoint, indicatorPosY, (dotSize + 4 * density) / 2, paint);
        } else {
            float diameterOffset = dotSize * progress;
            float spacingOffset = dotSpacing * progress;
            // The shift is progress*(dotSize+dotSpacing), so at progress 1 the dot reaches the
            // next centre; at density 2 with progress 0.5 it moves 15 px.
            c.drawCircle(diameterOffset + spacingOffset + activePoint, indicatorPosY,
                    (dotSize + 4 * density) / 2, paint);
        }
    }
}
