/*
 * Handles the articles toolbar clicks, picked by `kind`. Kind 0 opens the image transition at the
 * selected index. Any other kind navigates back by asking the activity's fragment manager for one
 * to three back-stack pops.
 */
package app.reader.article

import android.view.View
import app.util.ImageSharedTransition
import com.evdarix.onereader.feature.OneReaderActivity
import app.reader3.ProductArticlesViewModel as ArticlesViewModel

class ToolbarClickListener(private val fragment: ArticlesFragment, private val kind: Int): View.OnClickListener {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val parentFragmentManager = fragment.parentFragmentManager
                // Falls back to position 0 when there is no view model or no selected index.
                ImageSharedTransition.openImage(parentFragmentManager, fragment.viewModel?.selectedIndex ?: DEFAULT_POSITION)
            }
            else -> {
                // Read before any pops, while the fragment's view model is still in place.
                val shouldClearSummary = (fragment.viewModel as ArticlesViewModel).articles2 != null

                val oneReaderActivity = fragment.requireActivity() as OneReaderActivity
                val fragmentManager = oneReaderActivity.supportFragmentManager

                // getBackStackEntryAt(0) throws on an empty back stack. If the bottom entry is
                // ArticlesFragment and `articles2` is set, three pops are queued. These pops run
                // asynchronously.
                if (fragmentManager.getBackStackEntryAt(0).name == ArticlesFragment::class.java.name) {
                    fragmentManager.popBackStack()
                }

                if (shouldClearSummary) {
                    fragmentManager.popBackStack()
                }
                fragmentManager.popBackStack()
            }
        }
    }
}
