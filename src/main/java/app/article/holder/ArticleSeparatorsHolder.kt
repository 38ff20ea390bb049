/*
 * Renders an article text block between top and bottom separators, and adjusts its bottom spacing
 * to suit the row that follows. The constructor finds the text view and both separators by ID, and
 * throws NullPointerException naming any that are missing. updateContent checks whether the next
 * adapter row has view type 13. If so, it removes the bottom padding and hides the bottom
 * separator. Otherwise it restores both paddings and shows the separator. The top separator is
 * never changed here.
 */
package app.article.holder

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.article.ArticleItem
import app.article.ArticleNativeAdapter
import app.content.ArticleContentItem
import app.messaging.ArticleSeparatorBinding
import com.tornetec.android.afpress.R
import com.facebook.imagepipeline.nativecode.b_2
import com.evdarix.onereader.feature.base.view.OrTextView
import com.evdarix.onereader.utils.hide
import com.evdarix.onereader.utils.show

class ArticleSeparatorsHolder(view: View) : ArticleNativeBaseHolder(view) {

    val binding: ArticleSeparatorBinding

    init {
        val articleText = b_2.k(view, R.id.article_native_text) as OrTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.article_native_text)
            )
        val bottomSeparator = b_2.k(view, R.id.bottom_separator)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.bottom_separator)
            )
        val topSeparator = b_2.k(view, R.id.top_separator)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.top_separator)
            )
        binding = ArticleSeparatorBinding(view as ConstraintLayout, articleText, bottomSeparator, topSeparator, 11)
    }

    override fun bindContent(item: ArticleContentItem) {
        updateContent(item as ArticleItem)
    }

    /**
     * Both branches set the bottom padding and the separator visibility explicitly, so a reused
     * holder cannot keep the state from an earlier row.
     */
    override fun updateContent(model: ArticleItem) {
        super.updateContent(model)

        val adapter = bindingAdapter as ArticleNativeAdapter
        // When this index equals itemCount there is no following row. The bounds check then fails
        // and the else branch applies the default spacing.
        val nextPos = c() + 1
        val root: View = binding.root
        // the next item has view type 13: no bottom spacing and no bottom separator
        if (nextPos < adapter.itemCount && adapter.typeAt(nextPos) == 13) {
            // Only the bottom padding of the root is set to 0. Left, top and right are copied from
            // the current values.
            root.setPadding(
                root.paddingLeft,
                root.paddingTop,
                root.paddingRight,
                0
            )
            val articleText: OrTextView = binding.articleText as OrTextView
            articleText.setPadding(
                articleText.paddingLeft,
                articleText.paddingTop,
                articleText.paddingRight,
                0
            )
            (binding.bottomSeparator as View).hide()
        } else {
            // The root gets large_margin but the text gets default_margin, so the two bottom
            // paddings are restored to different sizes.
            val context: Context = itemView.context
            root.setPadding(
                root.paddingLeft,
                root.paddingTop,
                root.paddingRight,
                context.resources.getDimensionPixelSize(R.dimen.large_margin)
            )
            val articleText: OrTextView = binding.articleText as OrTextView
            articleText.setPadding(
                articleText.paddingLeft,
                articleText.paddingTop,
                articleText.paddingRight,
                context.resources.getDimensionPixelSize(R.dimen.default_margin)
            )
            (binding.bottomSeparator as View).show()
        }
    }
}
