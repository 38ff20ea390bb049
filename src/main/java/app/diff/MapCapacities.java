package app.diff;

import androidx.recyclerview.widget.DiffUtil;

/** RecyclerView's DiffUtil.ItemCallback (minified name), over untyped items. */
public abstract class MapCapacities extends DiffUtil.ItemCallback<Object> {
}
