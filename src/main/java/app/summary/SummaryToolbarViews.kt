package app.summary

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBinding
import com.evdarix.onereader.feature.summary.view.SummarySearchView
import com.evdarix.onereader.feature.summary.view.ToolbarSummarySearchResultCounter
import com.google.android.material.appbar.AppBarLayout
import com.tornetec.android.afpress.R

/**
 * View binding of the articles toolbar (or_toolbar_summary). The first commit's
 * SummaryToolbarBinding.java is this binding merged with Lottie's transform animation and stays
 * out of the build.
 */
class SummaryToolbarBinding(
    val appBar: AppBarLayout,
    val closeButton: AppCompatImageView,
    val guideline: Guideline,
    val guidelinePaddingEnd: Guideline,
    val guidelinePaddingStart: Guideline,
    val logoImage: AppCompatImageView,
    val readingProgress: ProgressBar,
    val searchButton: AppCompatImageView,
    val searchResultCounter: ToolbarSummarySearchResultCounter,
    val searchView: SummarySearchView,
    val subtitle: TextView,
    val summaryButton: AppCompatImageView,
    val title: TextView
) : ViewBinding {

    override fun getRoot(): AppBarLayout = appBar

    companion object {
        @JvmStatic
        fun bind(view: View): SummaryToolbarBinding {
            fun <T : View> find(id: Int): T = view.findViewById(id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            return SummaryToolbarBinding(
                view as AppBarLayout, find(R.id.close_button), find(R.id.guideline), find(R.id.guideline_padding_end),
                find(R.id.guideline_padding_start), find(R.id.logo_image), find(R.id.reading_progress), find(R.id.search_button),
                find(R.id.search_result_counter), find(R.id.search_view), find(R.id.subtitle), find(R.id.summary_button),
                find(R.id.title)
            )
        }
    }
}
