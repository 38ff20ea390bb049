package app.restore

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.p0_2
import androidx.lifecycle.q0_2
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.s1_2

/**
 * The app's paged list adapter with a selection: rows are [SelectableViewHolder]s of one layout,
 * items are the same when [sameItem] says so. In selection mode a row click toggles the row's
 * item; otherwise it goes to [clickListener] with the row's view.
 */
abstract class SelectableAdapter(
    @JvmField val lifecycleOwner: LifecycleOwner,
    sameItem: Function2<Any?, Any?, Any?>
) : PagedListAdapter<Any, s1_2>(ItemDiff(sameItem)) {

    @JvmField var clickListener: Function2<Any?, View, Any?>? = null

    @JvmField var longClickListener: Function2<Any?, View, Any?>? = null

    @JvmField val selectionMode = q0_2(false)

    /** The selected items; a new list on every change. */
    @JvmField val selection = q0_2<ArrayList<Any?>>(ArrayList())

    @JvmField val selectedMedias = selection

    /** Whether every item is selected; a mediator, so the rows can feed it. */
    @JvmField val allSelected = p0_2<Boolean>().apply { l(false) }

    /** Each row's scroll position and offset, by row position. */
    @JvmField val scrollPositions = HashMap<Int, Pair<Int, Int>>()

    @JvmField var currentItems: List<Any?>? = null

    fun getSelectionMode() = selectionMode

    fun getSelection() = selection

    fun getAllSelected() = allSelected

    abstract fun getLayoutId(): Int

    abstract fun createViewHolder(parent: RecyclerView, viewType: Int): s1_2

    override fun getItemViewType(position: Int): Int = getLayoutId()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): s1_2 =
        createViewHolder(parent as RecyclerView, viewType)

    override fun onBindViewHolder(holder: s1_2, position: Int) {
        val row = holder as SelectableViewHolder
        row.bind(getItem(position))
        row.restoreScrollPosition()
    }

    override fun onViewRecycled(holder: s1_2) {
        (holder as SelectableViewHolder).saveScrollPosition()
    }

    override fun onCurrentListChanged(previousList: PagedList<Any>?, currentList: PagedList<Any>?) {
        currentItems = currentList
    }

    /** Submits a paged list (the minified name). */
    fun z(list: PagedList<*>?) {
        @Suppress("UNCHECKED_CAST")
        submitList(list as PagedList<Any>?)
    }

    /** Keeps the list's scroll state in [state]. */
    fun saveState(recyclerView: RecyclerView, state: Bundle?) {
        state?.putParcelable(KEY_LAYOUT, recyclerView.layoutManager?.onSaveInstanceState())
    }

    fun restoreState(recyclerView: RecyclerView, state: Bundle?) {
        val layout = state?.getParcelable<Parcelable>(KEY_LAYOUT) ?: return
        recyclerView.layoutManager?.onRestoreInstanceState(layout)
    }

    private class ItemDiff(private val sameItem: Function2<Any?, Any?, Any?>) : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any) = sameItem(oldItem, newItem) == true

        @Suppress("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
    }

    companion object {
        private const val KEY_LAYOUT = "layoutManager"
    }
}
