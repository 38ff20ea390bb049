package app.summary

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.evdarix.onereader.feature.base.view.OrFallbackView

/** View binding of the article reader (or_articles_reader_fragment). */
class ArticlesReaderBinding(
    private val rootLayout: ConstraintLayout,
    val appBarSpace: View,
    val articlesConstraint: ConstraintLayout,
    val articlesRecycler: RecyclerView,
    val fallbackView: OrFallbackView,
    val noArticlesGroupIds: Group,
    val noArticlesImage: ImageView,
    val noArticlesText: TextView,
    val progressBar: ProgressBar,
    val toolbar: SummaryToolbarBinding
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootLayout
}
