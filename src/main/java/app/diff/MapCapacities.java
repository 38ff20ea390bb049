package app.diff;

import androidx.recyclerview.widget.DiffUtil;

/**
 * RecyclerView's DiffUtil.ItemCallback (minified name). Subclasses extend it raw and compare
 * untyped items, so one callback serves adapters of any item type.
 */
public abstract class MapCapacities<T> extends DiffUtil.ItemCallback<T> {
}
