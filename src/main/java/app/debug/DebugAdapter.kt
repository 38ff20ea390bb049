package app.debug

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.c_2
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import account.LanguageViewHolder
import app.debugbinding.PropertyItemBinding
import app.restore.SongsAdapter
import app.settings.Property
import app.settings.Setting
import app.settings.SettingGroup
import com.tornetec.android.afpress.R

/**
 * The debug screens' list: each setting group as a title, then its sections' titles and their
 * name/value rows. A click on a group's title goes to [definition] with the group and the view.
 */
class DebugAdapter(lifecycleOwner: LifecycleOwner) : SongsAdapter(lifecycleOwner) {

    @JvmField
    var definition: Function2<Any?, Any?, Any?>? = null

    /** Shows [groups], each followed by its sections and rows. */
    fun setGroups(groups: List<SettingGroup>) {
        val rows = ArrayList<Any?>()
        for (group in groups) {
            rows.add(group)
            for (setting in group.settings.orEmpty()) {
                if ((setting as Setting).name != null) rows.add(setting)
                rows.addAll(setting.properties.orEmpty())
            }
        }
        setItems(rows)
    }

    override fun getLayoutId(): Int = R.layout.item_property

    override fun getItemViewType(position: Int): Int =
        if (getItem(position) is Property) R.layout.item_property else R.layout.item_debug_header

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == R.layout.item_property) {
            LanguageViewHolder(this, c_2.c(LayoutInflater.from(parent.context), viewType, parent) as PropertyItemBinding)
        } else {
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false)) {}
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is SettingGroup -> {
                (holder.itemView as TextView).text = item.name
                holder.itemView.setOnClickListener { view: View -> definition?.invoke(item, view) }
            }
            is Setting -> {
                (holder.itemView as TextView).text = item.name
                holder.itemView.setOnClickListener(null)
            }
            else -> super.onBindViewHolder(holder, position)
        }
    }
}
