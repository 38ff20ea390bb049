@file:JvmName("SelectionUtils")

package app.ui.proxy

import app.restore.SelectableAdapter

/** Selects every item the adapter shows. */
fun selectAll(adapter: SelectableAdapter) {
    adapter.allSelected.l(true)
    adapter.selection.l(ArrayList(adapter.currentItems ?: emptyList()))
}
