/*
 * Pushes a parent Boolean into one MediaAdapter's selection state. MediaItemViewHolder attaches
 * mode 0 to mediaSelectable, which switches the adapter's selectionMode on or off. It attaches
 * mode 1 to selectAll, which selects every item on true, and on false clears allSelected and
 * replaces the selection with a new empty list.
 */
package app.media;

import androidx.lifecycle.r0_2;

import app.restore.SelectableAdapter;
import app.ui.proxy.SelectionUtils;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionObserver implements r0_2 {
    public final int mode;
    public final MediaAdapter mediaAdapter;

    public SelectionObserver(MediaAdapter mediaAdapter, int mode) {
        this.mode = mode;
        this.mediaAdapter = mediaAdapter;
    }

    @Override
    public final void a(Object obj) {
        int mode = this.mode;
        SelectableAdapter adapter = this.mediaAdapter;
        switch (mode) {
            case 0:
                {
                    Boolean isMediaSelectable = (Boolean) obj;
                    Intrinsics.checkNotNullParameter(adapter, "$mediasAdapter");
                    // A null Boolean fails these checks instead of being read as false.
                    Intrinsics.checkNotNullExpressionValue(isMediaSelectable, "isMediaSelectable");
                    if (isMediaSelectable) {
                        adapter.getSelectionMode().l(Boolean.TRUE);
                    } else {
                        adapter.selectionMode.l(Boolean.FALSE);
                    }
                    return;
                }
            default:
                {
                    Boolean shouldSelectAll = (Boolean) obj;
                    Intrinsics.checkNotNullParameter(adapter, "$mediasAdapter");
                    Intrinsics.checkNotNullExpressionValue(shouldSelectAll, "shouldSelectAll");
                    if (shouldSelectAll) {
                        SelectionUtils.selectAll(adapter);
                    } else {
                        adapter.getAllSelected().l(Boolean.FALSE);
                        // A new ArrayList is passed, so the previous selection list object is left
                        // as it was.
                        adapter.getSelection().l(new ArrayList<>());
                    }
                    return;
                }
        }
    }
}
