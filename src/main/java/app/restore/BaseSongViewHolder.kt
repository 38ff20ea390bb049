package app.restore

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A row of a [SongsAdapter]: binds its item (variable 5) and itself as listener (variable 6); in the
 * adapter's multi-selection a click checks or unchecks the item.
 */
abstract class BaseSongViewHolder(
    @JvmField val adapter: SongsAdapter,
    private val rowBinding: ViewDataBinding
) : RecyclerView.ViewHolder(rowBinding.root), ProgressSource {

    @JvmField
    var item: Any? = null

    open fun bindItem(item: Any?) {
        this.item = item
        rowBinding.setVariable(5, item)
        rowBinding.setVariable(6, this)
        rowBinding.executePendingBindings()
        itemView.setOnClickListener {
            if (adapter.multiSelection().d() == true) {
                if (adapter.languages.d()?.contains(this.item) == true) hideCheck(true) else showCheck(true)
            }
        }
    }

    /** Adds the row's item to the adapter's checked items. */
    open fun showCheck(animate: Boolean) {
        val checked = ArrayList(adapter.languages.d() ?: emptyList())
        if (!checked.contains(item)) {
            checked.add(item)
            adapter.languages.l(checked)
        }
    }

    /** Removes the row's item from the adapter's checked items. */
    open fun hideCheck(animate: Boolean) {
        val checked = ArrayList(adapter.languages.d() ?: emptyList())
        if (checked.remove(item)) {
            adapter.languages.l(checked)
        }
    }
}
