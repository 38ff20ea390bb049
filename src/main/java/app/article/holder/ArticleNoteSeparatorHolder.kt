/*
 * Renders a note separator row. Its top and bottom padding depend on the view types of the
 * adjacent adapter rows, and its line colour follows the model's display mode. The constructor
 * finds the text view and the note_separator view by ID. It passes the root ConstraintLayout both
 * as the root and as the binding's third view. bindContent and bindStyle cast the item to
 * ArticleItem and forward it to updateContent and updateStyle. Each of those calls super before
 * applying its own changes.
 */
package app.article.holder

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.article.ArticleItem
import app.article.ArticleNativeAdapter
import app.content.ArticleContentItem
import app.messaging.ArticleSeparatorBinding
import com.tornetec.android.afpress.R
import com.facebook.imagepipeline.nativecode.b_2
import com.evdarix.onereader.data.DisplayMode
import com.evdarix.onereader.feature.base.view.OrTextView

class ArticleNoteSeparatorHolder(view: View) : ArticleNativeBaseHolder(view) {

    val binding: ArticleSeparatorBinding

    init {
        val listTitle = b_2.k(view, R.id.article_native_text) as OrTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.article_native_text)
            )
        val layout = view as ConstraintLayout
        val noteSeparator = b_2.k(view, R.id.note_separator)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.note_separator)
            )
        binding = ArticleSeparatorBinding(layout, listTitle, layout, noteSeparator, 10)
    }

    override fun bindContent(item: ArticleContentItem) {
        updateContent(item as ArticleItem)
    }

    override fun bindStyle(item: ArticleContentItem) {
        updateStyle(item as ArticleItem)
    }

    override fun updateContent(model: ArticleItem) {
        super.updateContent(model)
        // Each side gets large_margin unless the row on that side has view type 6, in which case
        // that side gets 0.
        val defaultMargin =
            itemView.context.resources.getDimensionPixelSize(R.dimen.large_margin)
        val adapter = bindingAdapter as ArticleNativeAdapter
        // no padding on the side where a neighbouring item has view type 6
        val bottom = if (c() + 1 >= adapter.itemCount ||
            adapter.typeAt(c() + 1) != 6
        ) defaultMargin else 0
        // If c() - 1 is negative, typeAt is skipped and top becomes large_margin. If the type at
        // c() - 1 is 6, top becomes 0.
        val top = if (c() - 1 < 0 ||
            adapter.typeAt(c() - 1) != 6
        ) defaultMargin else 0
        // this layout passes its root layout as the binding's third view
        val layout = binding.bottomSeparator as ConstraintLayout
        // Start and end padding are kept, and only top and bottom are replaced, so values from an
        // earlier bind are always overwritten.
        layout.setPadding(layout.paddingStart, top, layout.paddingEnd, bottom)
    }

    override fun updateStyle(model: ArticleItem) {
        super.updateStyle(model)
        val noteSeparator = binding.noteSeparator as View
        val context = itemView.context
        // The colour resource is resolved through e0.c_2.a with this holder's context.
        noteSeparator.setBackgroundColor(
            e0.c_2.a(
                context,
                when (model.displayMode) {
                    DisplayMode.LIGHT -> R.color.or_article_note_separator_light
                    DisplayMode.DARK -> R.color.or_article_note_separator_dark
                    DisplayMode.AUTO -> R.color.or_article_note_separator
                }
            )
        )
    }
}
