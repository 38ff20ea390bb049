/*
 * Shows a search result label and a counter, recolored per display mode and updated with a
 * one-based position out of a total. init inflates the layout, and both text views are looked up
 * lazily on first access and then reused.
 */
package com.evdarix.onereader.feature.summary.view

import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

import android.content.Context

import com.tornetec.android.afpress.R
import com.evdarix.onereader.data.DisplayMode

import e0.c_2

/**
 * attrs is non-null, so the view is built through layout inflation with attributes.
 */
class ToolbarSummarySearchResultCounter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs) {

    /**
     * Both lazy lookups run after init has inflated the layout. The getters return non-null
     * TextView, so a layout missing either id fails with an exception on first use rather than
     * yielding null.
     */
    private val labelTextViewLazy = lazy { findViewById<TextView>(R.id.title) }
    private val counterTextViewLazy = lazy { findViewById<TextView>(R.id.counter) }

    init {
        inflate(context, R.layout.or_toolbar_summary_search_result_counter, this)
    }

    private fun getLabelTextView(): TextView {
        return labelTextViewLazy.value
    }

    private fun getCounterTextView(): TextView {
        return counterTextViewLazy.value
    }

    /**
     * Sets the text colors of the label and the counter and the counter's background tint. Each is
     * a single color chosen by mode from the matching AUTO, LIGHT or DARK resource.
     */
    fun setDisplayMode(displayMode: DisplayMode) {
        getLabelTextView().setTextColor(
            ColorStateList.valueOf(
                c_2.a(
                    context,
                    when (displayMode) {
                        DisplayMode.AUTO -> R.color.or_summary_search_result_viewer_counter_label_color
                        DisplayMode.LIGHT -> R.color.or_summary_search_result_viewer_counter_label_color_light
                        DisplayMode.DARK -> R.color.or_summary_search_result_viewer_counter_label_color_dark
                    }
                )
            )
        )
        getCounterTextView().setTextColor(
            ColorStateList.valueOf(
                c_2.a(
                    context,
                    when (displayMode) {
                        DisplayMode.AUTO -> R.color.or_summary_search_result_viewer_counter_value_color
                        DisplayMode.LIGHT -> R.color.or_summary_search_result_viewer_counter_value_color_light
                        DisplayMode.DARK -> R.color.or_summary_search_result_viewer_counter_value_color_dark
                    }
                )
            )
        )
        getCounterTextView().backgroundTintList =
            ColorStateList.valueOf(
                c_2.a(
                    context,
                    when (displayMode) {
                        DisplayMode.AUTO -> R.color.or_summary_search_result_viewer_counter_value_background_color
                        DisplayMode.LIGHT -> R.color.or_summary_search_result_viewer_counter_value_background_color_light
                        DisplayMode.DARK -> R.color.or_summary_search_result_viewer_counter_value_background_color_dark
                    }
                )
            )
    }

    fun setCounter(currentIndex: Int, totalResultCount: Int) {
        // currentIndex is zero-based while the display is one-based: setCounter(0, 5) formats the
        // string with 1 and 5. No check keeps the index within the total.
        getCounterTextView().text = context.getString(R.string.or_summary_search_result_item_counter_format, currentIndex + 1, totalResultCount)
    }
}
