package app.restore

import androidx.databinding.i_2
import androidx.lifecycle.Observer
import app.media.ItemObserver

/**
 * A row of a [SelectableAdapter]: binds its item (variable 5) and itself as listener (variable 6),
 * follows the adapter's selection mode for its clicks (ItemObserver) and the adapter's selection
 * for its checked state.
 */
abstract class SelectableViewHolder(@JvmField val owner: SelectableAdapter, binding: i_2) :
    BindingViewHolder(binding), ProgressSource {

    lateinit var item: Any

    private var modeObserver: ItemObserver? = null

    private val selectionObserver = Observer<ArrayList<Any?>> { selected ->
        if (selected.contains(item)) onSelected(true) else onUnselected(true)
    }

    open fun bind(item: Any?) {
        this.item = item!!
        binding.M(5, item)
        binding.M(6, this)
        modeObserver?.let { owner.selectionMode.j(it) }
        val observer = ItemObserver(this, item, this, 1)
        modeObserver = observer
        owner.selectionMode.e(owner.lifecycleOwner, observer)
        owner.selection.j(selectionObserver)
        owner.selection.e(owner.lifecycleOwner, selectionObserver)
    }

    /** Adds the item to the adapter's selection; [notify] also updates the row. */
    fun select(notify: Boolean) {
        val selected = ArrayList(owner.selection.d() ?: emptyList())
        if (!selected.contains(item)) selected.add(item)
        owner.selection.l(selected)
        onSelected(notify)
    }

    /** Removes the item from the adapter's selection; [notify] also updates the row. */
    fun unselect(notify: Boolean) {
        val selected = ArrayList(owner.selection.d() ?: emptyList())
        selected.remove(item)
        owner.allSelected.l(false)
        owner.selection.l(selected)
        onUnselected(notify)
    }

    open fun onSelected(notify: Boolean) {}

    open fun onUnselected(notify: Boolean) {}

    /** A click on the row's item goes to the adapter's click listener with the row's view. */
    fun onItemClick(item: Any?) {
        owner.clickListener?.invoke(item, binding.e)
    }

    /** The row's position in its adapter. */
    fun c(): Int = bindingAdapterPosition

    open fun saveScrollPosition() {}

    open fun restoreScrollPosition() {}
}
