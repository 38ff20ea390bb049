/*
 * A RecyclerView placed two levels inside a ParentRecyclerView, which stops that parent from
 * taking over its touches. While the list is being dragged, it asks the parent not to intercept,
 * and it lifts that request in any other scroll state. On each touch down it blocks the parent
 * only when it can scroll horizontally. If the grandparent is not a ParentRecyclerView, both
 * overrides leave the default behaviour unchanged.
 */
package com.tornetec.android.afpress.utils.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class ChildRecyclerView(context: Context, attrs: AttributeSet) : RecyclerView(context, attrs) {

    /**
     * Settling or idle clears the flag, so once the drag ends the parent can again claim gestures
     * such as vertical scrolls.
     */
    override fun onScrollStateChanged(scrollState: Int) {
        val parentRecyclerView = parent.parent as? ParentRecyclerView
        parentRecyclerView?.requestDisallowInterceptTouchEvent(scrollState == SCROLL_STATE_DRAGGING)
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {

        val parentRecyclerView = parent.parent as? ParentRecyclerView

        parentRecyclerView?.let {

            val canScrollHorizontally = this.canScrollHorizontally(1) || this.canScrollHorizontally(-1)

            // On a new touch, the parent is blocked from intercepting only if this list can scroll
            // horizontally in either direction.
            it.requestDisallowInterceptTouchEvent(canScrollHorizontally && e.actionMasked == MotionEvent.ACTION_DOWN)
        }

        return super.onInterceptTouchEvent(e)
    }
}
