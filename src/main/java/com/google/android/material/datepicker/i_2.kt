package com.google.android.material.datepicker

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.reader.page.PdfPageViewHolder
import com.evdarix.onereader.feature.zoom.RalvaVelView

/**
 * Page swipes of the page reader: tile rendering stops while the pages move and, once they settle,
 * runs only on the page in view.
 */
class i_2(private val recyclerView: RecyclerView, private val layoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val current = if (newState == RecyclerView.SCROLL_STATE_IDLE) layoutManager.findFirstCompletelyVisibleItemPosition() else RecyclerView.NO_POSITION
        for (index in 0 until recyclerView.childCount) {
            val holder = recyclerView.getChildViewHolder(recyclerView.getChildAt(index)) as? PdfPageViewHolder ?: continue
            (holder.binding.pageImage as RalvaVelView).setZoomRenderersEnabled(holder.bindingAdapterPosition == current)
        }
    }
}
