/*
 * Adapter for media cells, built on SelectableAdapter with DefinitionFactory.SAME_MEDIA_ITEM
 * passed to its constructor. Its three flags are fixed at construction and read by
 * MediaViewHolder.bind for every cell. createViewHolder inflates the layout for the given view
 * type into an AccountRowBinding wrapped in a MediaViewHolder.
 */
package app.media;

import android.view.LayoutInflater;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.s1_2;

import app.databinding.AccountRowBinding;
import app.di.DefinitionFactory;
import app.restore.SelectableAdapter;

import com.tornetec.android.afpress.R;

import kotlin.jvm.internal.Intrinsics;


import app.mlkit.logging.t4_2;

public class MediaAdapter extends SelectableAdapter implements fl.c_2 {
    public final boolean isSelectable;
    public final boolean isMultiSelect;
    public final boolean isWide;

    public MediaAdapter(LifecycleOwner lifecycleOwner, boolean isSelectable, boolean isMultiSelect, boolean isWide) {
        super(lifecycleOwner, DefinitionFactory.SAME_MEDIA_ITEM);
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        this.isSelectable = isSelectable;
        this.isMultiSelect = isMultiSelect;
        this.isWide = isWide;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_media;
    }

    @Override
    public final fl.a_2 getKoin() {
        return t4_2.f();
    }

    @Override
    public final s1_2 createViewHolder(RecyclerView parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The view type is passed where the layout resource goes, and the binding is inflated
        // without attaching to parent, as RecyclerView requires.
        androidx.databinding.i_2 inflated = androidx.databinding.c_2.c(LayoutInflater.from(parent.getContext()), viewType, parent);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(LayoutInflater.f\u2026 viewType, parent, false)");
        // The cast fails if the inflated layout does not yield an AccountRowBinding.
        AccountRowBinding binding = (AccountRowBinding) inflated;
        return new MediaViewHolder(this, binding);
    }
}
