package androidx.recyclerview.widget

// Minified names of the RecyclerView and LinearLayoutManager members the page reader uses.

/** scrollToPosition. */
fun RecyclerView.b0(position: Int) = scrollToPosition(position)

/** smoothScrollToPosition. */
fun RecyclerView.d0(position: Int) = smoothScrollToPosition(position)

/** addOnScrollListener. */
fun RecyclerView.h(listener: RecyclerView.OnScrollListener) = addOnScrollListener(listener)

/** setReverseLayout. */
fun LinearLayoutManager.Y0(reverseLayout: Boolean) = setReverseLayout(reverseLayout)

/** recycleChildrenOnDetach. */
var LinearLayoutManager.z: Boolean
    get() = recycleChildrenOnDetach
    set(value) {
        recycleChildrenOnDetach = value
    }
