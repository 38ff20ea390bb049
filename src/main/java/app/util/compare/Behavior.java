/*
 * Base class for the per-child hooks a CoordinatorLayout-style host calls for measuring, layout,
 * touch, nested scrolling, dependent views, inset dodging and saved state. onLayoutChild is the
 * only abstract member, so every subclass must supply it. The other boolean hooks return false,
 * and the void hooks do nothing, except onNestedPreScroll. onAttachedToLayoutParams and
 * onDetachedFromLayoutParams are driven by LayoutParams when a behavior is set or replaced.
 */
package app.util.compare;

import android.graphics.Rect;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class Behavior {
    /**
     * The int argument is ignored, so subclasses can pass any value.
     */
    public Behavior(int i) {
    }

    public boolean acceptsDependency(View view, View view2) {
        return false;
    }

    public boolean getInsetDodgeRect(View view, Rect rect) {
        return false;
    }

    public Parcelable onSaveInstanceState(View view) {
        // Returns the shared empty BaseSavedState rather than null, so a caller that stores the
        // result always gets a non-null placeholder.
        return View.BaseSavedState.EMPTY_STATE;
    }

    public boolean onInterceptTouchEvent(CoordinatorLayout coordinatorLayout, View view, MotionEvent motionEvent) {
        return false;
    }

    public abstract boolean onLayoutChild(CoordinatorLayout coordinatorLayout, View view, int i);

    public boolean onMeasureChild(CoordinatorLayout coordinatorLayout, View view, int i, int i2, int i3) {
        return false;
    }

    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View view, int i, int i2, int i3, int[] array) {
        // The default adds i2 into array[0] and i3 into array[1], so the array holds running
        // totals. For example, {0, 0} with i2 = 5 and i3 = -3 becomes {5, -3}. The array must have
        // at least two elements.
        array[0] = array[0] + i2;
        array[1] = array[1] + i3;
    }

    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View view, View view2, int i, int i2, int[] array, int i3) {
    }

    public boolean onRequestChildRectangleOnScreen(CoordinatorLayout coordinatorLayout, View view, Rect rect, boolean z) {
        return false;
    }

    public void onRestoreInstanceState(View view, Parcelable parcelable) {
    }

    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View view, View view2, int i, int i2) {
        return false;
    }

    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, View view, View view2, int i) {
    }

    public boolean onTouchEvent(CoordinatorLayout coordinatorLayout, View view, MotionEvent motionEvent) {
        return false;
    }

    public void onAttachedToLayoutParams(LayoutParams layoutParams) {
    }

    public void onDependentViewRemoved(CoordinatorLayout coordinatorLayout, View view) {
    }

    public void onDetachedFromLayoutParams() {
    }

    public boolean onDependentViewChanged(CoordinatorLayout coordinatorLayout, View view, View view2) {
        return false;
    }

    public boolean shouldDelayPressedState(View view) {
        return false;
    }
}
