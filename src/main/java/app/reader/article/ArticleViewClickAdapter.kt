/*
 * Two-argument function object whose behaviour depends on kind. Kinds 0 and 1 treat the arguments
 * as a clicked view plus its data and return Unit. Any other kind forwards to migrateBox on an
 * XmlPdfReaderDataSource and returns its result. The target must match the kind, or the cast
 * throws ClassCastException.
 */
package app.reader.article

import android.view.View
import android.widget.ImageView
import app.util.ImageSharedTransition
import com.tornetec.android.afpress.R
import com.evdarix.onereader.data.product.Box
import com.evdarix.onereader.feature.article.ArticleFragment
import com.evdarix.onereader.feature.article.model.ArticleParentIssueModel
import com.evdarix.reader.XmlPdfReaderDataSource
import app.function.BinaryAction

class ArticleViewClickAdapter(
    private val target: Any,
    val kind: Int,
) : (Any?, Any?) -> Any?, BinaryAction {

    /**
     * Kind 0 handles clicks by view id on an ArticleSettingsFragment; every other kind hands them
     * to ArticleFragment, which requires non-null data.
     */
    fun handleClick(view: View, data: Any?) {
        when (kind) {
            0 -> {
                val fragment: ArticleSettingsFragment = target as ArticleSettingsFragment
                when (view.id) {
                    // For image views, data must be the String passed to loadImage.
                    R.id.articleImage, R.id.prime_image ->
                        ImageSharedTransition.loadImage(fragment.requireActivity(), view as ImageView, data as String)
                    // For issue views, data must be an ArticleParentIssueModel; a null view model
                    // ignores the click.
                    R.id.parentConstraint, R.id.openIssue, R.id.issueDescription -> {
                        val vm = fragment.viewModel
                        if (vm != null) {
                            val model = data as ArticleParentIssueModel
                            vm.readerSession?.readerListener?.onOpenIssue(model)
                        }
                    }
                    // Scrolls one item past the selected index: selectedIndex 3 goes to position
                    // 4; a null view model goes to position 1. Unlisted ids do nothing.
                    R.id.next_button ->
                        fragment.recyclerView.scrollToPosition((fragment.viewModel?.selectedIndex ?: 0) + 1)
                }
            }
            else -> {
                (target as ArticleFragment).onArticleViewClickListener(view, data!!)
            }
        }
    }

    override fun invoke(box: Any?, params: Any?): Any? {
        when (kind) {
            0, 1 -> handleClick(box as View, params)
            else -> return (target as XmlPdfReaderDataSource).migrateBox(box as Box, params)
        }
        return Unit
    }
}
