package app.restore

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.q0_2
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * The app's list adapter of one row layout whose rows can be checked: items are the same when
 * [sameItem] says so (else when equal); in multi-selection a row click checks or unchecks its
 * item, and [languages] holds the checked items (the reading languages on the languages screen).
 */
abstract class SongsAdapter private constructor(
    @JvmField val lifecycleOwner: LifecycleOwner,
    @JvmField val sameItem: Function2<Any?, Any?, Any?>?,
    diff: SameItem
) : ListAdapter<Any, RecyclerView.ViewHolder>(diff) {

    @JvmOverloads
    constructor(lifecycleOwner: LifecycleOwner, sameItem: Function2<Any?, Any?, Any?>? = null) :
        this(lifecycleOwner, sameItem, SameItem())

    init {
        diff.adapter = this
    }

    private val multiSelection = q0_2(false)

    /** The checked items, a new list on every change. */
    @JvmField
    val languages = q0_2<ArrayList<Any?>>(ArrayList())

    /** Set when every row was checked through the select-all button, cleared by its unselect. */
    val selectAll = q0_2(false)

    fun multiSelection(): q0_2<Boolean> = multiSelection

    /** The checked items under the name the select-all button's handler (l1_2 id 2) uses. */
    fun getSelectedItems(): q0_2<ArrayList<Any?>> = languages

    fun selectionState(): q0_2<ArrayList<Any?>> = languages

    /** Replaces the rows. */
    fun setItems(items: List<Any?>?) = submitList(items)

    abstract fun getLayoutId(): Int

    override fun getItemViewType(position: Int): Int = getLayoutId()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseSongViewHolder).bindItem(getItem(position))
    }

    private class SameItem : DiffUtil.ItemCallback<Any>() {
        lateinit var adapter: SongsAdapter

        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
            adapter.sameItem?.invoke(oldItem, newItem)?.let { it == true } ?: (oldItem == newItem)

        @Suppress("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
    }
}
