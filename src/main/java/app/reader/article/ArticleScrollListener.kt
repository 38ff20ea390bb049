/*
 * Reacts to a RecyclerView's scroll state in one of two ways, picked by `kind`, and `payload`
 * changes type to match. For kind 0 the fragment must be an ArticlesFragment and `payload` a list,
 * and only the idle state updates the toolbar counter. For any other kind `payload` must be the
 * PreloadLinearLayoutManager itself. On every state change that branch syncs the view model's
 * current article and selected index. On idle it turns the four action controls on or off,
 * depending on whether the current article is an advertisement.
 */
package app.reader.article

import androidx.recyclerview.widget.E0
import androidx.recyclerview.widget.RecyclerView
import com.evdarix.onereader.feature.base.view.layout.PreloadLinearLayoutManager

class ArticleScrollListener(private val fragment: ArticleSettingsFragment, private val payload: Any, private val kind: Int): RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (kind) {
            0 -> {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // This cast throws ClassCastException if a kind-0 listener is given any other
                    // fragment type.
                    val articlesFragment = fragment as ArticlesFragment
                    val layoutManager = articlesFragment.recyclerView.layoutManager as PreloadLinearLayoutManager
                    val firstVisible = layoutManager.E0()
                    // With an E0 value of 3 and a ten-item payload, this calls setCounter(3, 10).
                    // The `binding!!` throws if the view binding is already null.
                    articlesFragment.binding!!.toolbar.searchResultCounter.setCounter(firstVisible, (payload as List<*>).size)
                }
            }
            else -> {
                // Unlike kind 0, this sync runs on dragging and settling states too, not just
                // idle.
                val viewModel = fragment.viewModel
                if (viewModel != null) {
                    val firstVisible = (payload as PreloadLinearLayoutManager).E0()
                    // A negative value skips the whole sync, so the previous selection stays.
                    if (firstVisible >= 0) {
                        // getOrNull keeps an index past the end of the list from throwing. The
                        // selected index is still written below even when no article exists there.
                        val article = viewModel.articles.getOrNull(firstVisible)
                        if (article != null) {
                            viewModel.currentArticle = article
                        }
                        viewModel.selectIndex(firstVisible)
                        viewModel.selectedIndex = firstVisible
                    }
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // A missing view model or current article counts as not an advertisement, so
                    // the controls stay enabled.
                    val isAdvertisement = fragment.viewModel?.currentArticle?.isAdvertisement ?: false
                    val enabled = !isAdvertisement
                    listOf(
                        fragment.personalizeBinding.personalizeConstraint,
                        fragment.personalizeBinding.listenConstraint,
                        fragment.personalizeBinding.shareConstraint,
                        fragment.personalizeBinding.bookmarkConstraint
                    ).forEach { it.isClickable = enabled }
                    // Icons and labels get the same enabled state through isEnabled, matching the
                    // clickability set on their containers.
                    listOf(
                        fragment.personalizeBinding.personalizeIcon,
                        fragment.personalizeBinding.personalizeText,
                        fragment.personalizeBinding.listenIcon,
                        fragment.personalizeBinding.listenText,
                        fragment.personalizeBinding.shareIcon,
                        fragment.personalizeBinding.shareText,
                        fragment.personalizeBinding.bookmarkIcon,
                        fragment.personalizeBinding.bookmarkText
                    ).forEach { it.isEnabled = enabled }
                }
            }
        }
    }
}
