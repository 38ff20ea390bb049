package androidx.recyclerview.widget

import reader.ReaderFragment

/**
 * A merged scroll listener, by kind: 5 is the page reader's: when a swipe settles, the page in
 * view becomes the current page.
 */
class x_2(private val target: Any, private val kind: Int) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return
        val fragment = target as ReaderFragment
        val position = (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
        if (position != RecyclerView.NO_POSITION && position != fragment.viewModel?.currentIndex) {
            fragment.viewModel?.goToPage(position, true)
        }
    }
}
