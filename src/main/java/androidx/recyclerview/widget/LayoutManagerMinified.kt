package androidx.recyclerview.widget

/** Minified name of LinearLayoutManager.findFirstVisibleItemPosition. */
fun LinearLayoutManager.E0(): Int = findFirstVisibleItemPosition()
