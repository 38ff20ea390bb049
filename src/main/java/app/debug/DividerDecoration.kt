/*
 * Draws the given drawable as a horizontal divider below each attached RecyclerView child except
 * the last one, spanning the width inside the horizontal padding.
 */
package app.debug

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import com.facebook.imagepipeline.nativecode.b_2

class DividerDecoration(private val divider: Drawable) : RecyclerView.ItemDecoration() {

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val dividerLeft = parent.paddingLeft
        val dividerRight = parent.width - parent.paddingRight

        // Only attached children are counted, so with zero or one child the loop never runs.
        val childCount = parent.childCount - 1 // don't draw a divider for the last item
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)

            val params = child.layoutParams as RecyclerView.LayoutParams
            // The divider starts below the child's bottom margin plus the offset returned by b_2.h
            // for the context and 4, and it is as tall as the drawable's intrinsic height.
            val dividerTop = child.bottom + params.bottomMargin + b_2.h(parent.context, 4)
            val dividerBottom = dividerTop + divider.intrinsicHeight
            divider.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom)
            divider.draw(canvas)
        }
    }
}
