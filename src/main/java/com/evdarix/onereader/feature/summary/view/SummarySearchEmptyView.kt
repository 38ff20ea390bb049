/*
 * Renders a search empty or error state by inflating a fixed layout into itself. It then fills the
 * icon, title, description and retry button from the assigned SearchEmptyState. Setting state to
 * null hides the whole view. Setting displayMode recolours every child for AUTO, LIGHT or DARK,
 * and rebuilds the retry button's rounded, bordered background. Assigning onRetry wires the retry
 * button to the given callback.
 */
package com.evdarix.onereader.feature.summary.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.tornetec.android.afpress.R
import com.evdarix.onereader.data.DisplayMode
import search.SearchEmptyState
import util.dp2px

/**
 * Because attrs is non-null, any caller that builds this view in code must still supply an
 * AttributeSet.
 */
class SummarySearchEmptyView(

    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs) {

    companion object {

        const val DEFAULT_VALUE = 0
    }

    // Views
    private val iconView by lazy { findViewById<ImageView>(R.id.or_summary_search_results_empty_image) }
    /**
     * Each view is looked up on its first access and cached after that, so nothing may read one
     * before init has inflated the layout.
     */
    private val titleView by lazy { findViewById<TextView>(R.id.or_summary_search_results_empty_title) }
    private val descriptionView by lazy { findViewById<TextView>(R.id.or_summary_search_results_empty_description) }
    private val retryButton by lazy { findViewById<Button>(R.id.or_summary_search_result_viewer_retry) }

    // States
    var state: SearchEmptyState? = null
        set(value) {
            field = value
            // The view is made visible first and hidden only when the state is null, so any
            // non-null state leaves it shown.
            visibility = View.VISIBLE
            if (value == null) {
                visibility = View.GONE
            } else {
                iconView.setImageDrawable(ContextCompat.getDrawable(context, value.iconRes))
                titleView.text = value.getTitle(context)
                // The description's text and visibility both follow descriptionRes, so a null
                // resource clears the text and hides that line.
                descriptionView.text = value.descriptionRes?.let { context.getString(it) }
                descriptionView.visibility = value.descriptionRes?.let { View.VISIBLE } ?: View.GONE
                // The retry button is shown only for states flagged as errors.
                retryButton.visibility = if (value.isError) View.VISIBLE else View.GONE
            }
        }

    // Listeners
    var onRetry: () -> Unit = {}
        set(value) {
            field = value
            // The listener is attached only when onRetry is assigned, so the default empty lambda
            // never reaches the button.
            retryButton.setOnClickListener { value() }
        }

    /**
     * The initializer does not run the setter, so the colours from the layout stay until
     * displayMode is first assigned, even when it is assigned LIGHT.
     */
    var displayMode = DisplayMode.LIGHT

        set(value) {
            field = value

            val mode = field

            // Icon views.

            val mediaViewTintColorRes = when (mode) {
                // None of these when expressions has an else branch, so a new DisplayMode value
                // has to be added to each one.
                DisplayMode.AUTO -> R.color.or_summary_search_results_empty_icon_color
                DisplayMode.LIGHT -> R.color.or_summary_search_results_empty_icon_color_light
                DisplayMode.DARK -> R.color.or_summary_search_results_empty_icon_color_dark
            }

            iconView.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, mediaViewTintColorRes))

            // Title views.

            val titleViewTextColorRes = when (mode) {
                DisplayMode.AUTO -> R.color.or_summary_search_results_empty_title_color
                DisplayMode.LIGHT -> R.color.or_summary_search_results_empty_title_color_light
                DisplayMode.DARK -> R.color.or_summary_search_results_empty_title_color_dark
            }

            titleView.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(context, titleViewTextColorRes)))

            // Description views.

            val descriptionViewTextColorRes = when (mode) {
                DisplayMode.AUTO -> R.color.or_summary_search_results_empty_description_color
                DisplayMode.LIGHT -> R.color.or_summary_search_results_empty_description_color_light
                DisplayMode.DARK -> R.color.or_summary_search_results_empty_description_color_dark
            }

            descriptionView.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(context, descriptionViewTextColorRes)))

            // Retry button views.

            val retryButtonBackgroundColorRes = when (mode) {
                DisplayMode.AUTO -> R.color.or_summary_search_result_viewer_retry_background_color
                DisplayMode.LIGHT -> R.color.or_summary_search_result_viewer_retry_background_color_light
                DisplayMode.DARK -> R.color.or_summary_search_result_viewer_retry_background_color_dark
            }

            val retryButtonBackground = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                // The eight values are x and y radius pairs for the four corners, and each pair is
                // set to what dp2px returns for 24.
                cornerRadii = IntArray(8) { dp2px(24) }.map { it.toFloat() }.toFloatArray()
                color = ColorStateList.valueOf(ContextCompat.getColor(context, retryButtonBackgroundColorRes))
                // The border is dp2px(1) wide, and its colour is chosen per mode in the same way
                // as the fill.
                setStroke(dp2px(1), ColorStateList.valueOf(ContextCompat.getColor(context,
                    when (mode) {
                        DisplayMode.AUTO -> R.color.or_summary_search_result_viewer_retry_border_color
                        DisplayMode.LIGHT -> R.color.or_summary_search_result_viewer_retry_border_color_light
                        DisplayMode.DARK -> R.color.or_summary_search_result_viewer_retry_border_color_dark
                    }
                )))
            }

            // A new drawable is built on every assignment, so setting displayMode again replaces
            // the button's whole background.
            retryButton.background = RippleDrawable(
                ColorStateList.valueOf(android.R.attr.colorControlHighlight),
                retryButtonBackground,
                null
            )

            val retryButtonTextColorRes = when (mode) {
                DisplayMode.AUTO -> R.color.or_summary_search_result_viewer_retry_text_color
                DisplayMode.LIGHT -> R.color.or_summary_search_result_viewer_retry_text_color_light
                DisplayMode.DARK -> R.color.or_summary_search_result_viewer_retry_text_color_dark
            }

            retryButton.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(context, retryButtonTextColorRes)))
        }

    init {
        // The layout is inflated with this view as its root, so its children become children of
        // this LinearLayout and the lazy lookups can find them.
        View.inflate(context, R.layout.or_summary_search_empty, this)
    }
}
