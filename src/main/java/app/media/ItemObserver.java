/*
 * Holds one of two callbacks, chosen by mode, each reacting to a value delivered to a. Mode 0 is
 * built by MediaItemViewHolder.bind for a rubric row. It shows the label, shows or hides the
 * subtitle, and submits the delivered PagedList to that row's MediaAdapter. Any other mode reads
 * the value as a selection-mode flag and rewires the owner's root view clicks, using target as a
 * ProgressSource. The owner, item and target fields are cast per mode, so a caller must pass the
 * types that mode expects.
 */
package app.media;

import android.view.View;

import androidx.lifecycle.l1_2;
import androidx.lifecycle.r0_2;
import androidx.paging.PagedList;

import app.databinding.RecyclerBinding;
import app.episode.Rubric;
import app.restore.BindingViewHolder;
import app.restore.ProgressSource;
import app.restore.SelectableAdapter;
import app.ui.util.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ItemObserver implements r0_2 {
    /**
     * Selects the branch in a: 0 picks the rubric-row path, and every other value picks the
     * click-wiring path.
     */
    public final int mode;
    public final BindingViewHolder owner;
    public final Object item;
    public final Object target;

    public ItemObserver(BindingViewHolder owner, Object item, Object target, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.item = item;
        this.target = target;
    }

    @Override
    public final void a(Object obj) {
        int mode = this.mode;
        Object target = this.target;
        Object item = this.item;
        BindingViewHolder owner = this.owner;
        switch (mode) {
            case 0:
                {
                    MediaItemViewHolder holder = (MediaItemViewHolder) owner;
                    Rubric rubric = (Rubric) item;
                    SelectableAdapter adapter = (MediaAdapter) target;
                    PagedList pagedList = (PagedList) obj;
                    Intrinsics.checkNotNullParameter(holder, "this$0");
                    Intrinsics.checkNotNullParameter(rubric, "$item");
                    Intrinsics.checkNotNullParameter(adapter, "$this_apply");
                    RecyclerBinding recyclerBinding = holder.binding;
                    View label = recyclerBinding.label;
                    Intrinsics.checkNotNullExpressionValue(label, "binding.label");
                    label.setVisibility(0);
                    View subTitle = recyclerBinding.subTitle;
                    Intrinsics.checkNotNullExpressionValue(subTitle, "binding.subTitle");
                    boolean hasSubTitle = true;
                    if (rubric.subTitle == null) {
                        hasSubTitle = false;
                    }
                    // Visibility 0 is VISIBLE and 8 is GONE, so a rubric with a null subTitle
                    // drops the subtitle view from layout instead of leaving a blank gap.
                    subTitle.setVisibility(hasSubTitle ? 0 : 8);
                    // The list goes to the adapter passed as target, which bind also sets on the
                    // row's RecyclerView.
                    adapter.submitList(pagedList);
                    return;
                }
            default:
                {
                    ProgressSource listener = (ProgressSource) target;
                    Boolean isInSelectionMode = (Boolean) obj;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    Intrinsics.checkNotNullParameter(item, "$item");
                    Intrinsics.checkNotNullParameter(listener, "$listener");
                    Intrinsics.checkNotNullExpressionValue(isInSelectionMode, "isInSelectionMode");
                    boolean booleanValue = isInSelectionMode;
                    androidx.databinding.i_2 binding = owner.binding;
                    // True installs only a plain click handler built from owner and item. False
                    // installs both a long-click and a single-click handler built from listener
                    // and item, so taps act differently inside and outside selection mode.
                    if (booleanValue) {
                        View root = binding.e;
                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                        ViewUtils.onClick(root, new MediaListSuspendAction(owner, item, null, 1));
                    } else {
                        View root = binding.e;
                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                        ViewUtils.onLongClick(root, new l1_2(11, listener, item));
                        View root2 = binding.e;
                        Intrinsics.checkNotNullExpressionValue(root2, "binding.root");
                        ViewUtils.onSingleClick(root2, new MediaListSuspendAction(listener, item, null, 2));
                    }
                    return;
                }
        }
    }
}
