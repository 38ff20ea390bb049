/*
 * Binds a list screen to a PagedViewModel by switching the visibility of three views from three
 * observed fields of the model. The content layout follows whether state holds an empty list, the
 * recycler follows whether summary holds an empty list, and the select-all button follows loading.
 * Changes enter through setVariable, for a new model, and through H, for a change in an observed
 * field; each sets a bit in mDirtyFlags. executeBindings later takes and clears those bits under
 * the same lock and updates only the views whose bits are set. invalidateAll sets a bit that every
 * branch tests, so the first bind after construction recomputes everything and also runs a
 * one-time text, padding and margin setup.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.n0_2;
import androidx.lifecycle.q0_2;

import app.adapters.TextViewAdapters;
import androidx.paging.PagedList;
import app.ui2.PagedViewModel;
import app.util.AppUtilsKt;

import com.tornetec.android.afpress.R;
import com.tornetec.android.afpress.utils.customViews.ParentRecyclerView;
import com.google.android.material.button.MaterialButton;

import java.util.AbstractCollection;
import java.util.List;

public final class ListScreenWithEmptyBinding extends ListScreenBinding  {

    /**
     * Maps R.id.empty_image to slot 5 of the bindings array, whose size of 6 the public
     * constructor passes in. The private constructor only casts slots 0 to 4.
     */
    public static final SparseIntArray emptyImageMap = new SparseIntArray();

    /**
     * Bit layout: 0x1 state changed, 0x2 summary changed, 0x4 loading changed, 0x10 new view
     * model, 0x20 full rebind. The field starts at -1 (all bits set) until the constructor's
     * invalidateAll replaces it with 0x20. Every read and write is guarded by this.
     */
    public long mDirtyFlags = -1L;

    static {
        emptyImageMap.put(R.id.empty_image, 5);
    }

    public ListScreenWithEmptyBinding(@NonNull View root) {
        this(root, G(root, 6, null, emptyImageMap));
    }

    private ListScreenWithEmptyBinding(View root, Object[] bindings) {
        // The casts fix the layout contract: slot 4 is the TextView, 3 the LinearLayout, 2 the
        // ParentRecyclerView, 1 the MaterialButton and 0 the CoordinatorLayout. A view of another
        // type in any of these slots throws ClassCastException here.
        super(null, root, (TextView) bindings[4], (LinearLayout) bindings[3], (ParentRecyclerView) bindings[2], (MaterialButton) bindings[1]);
        this.titleText.setTag(null);
        this.contentLayout.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        this.selectAllButton.setTag(null);
        // Stores this binding on the root view under the R.id.dataBinding key. The following
        // invalidateAll then schedules the first full bind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Does a request for a rebind to ensure that the View finishes its data binding.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. Bit 0x20 alone is enough because each of the masks
            // 0x31, 0x32 and 0x34 in executeBindings includes it, so all three views are
            // recomputed and the one-time setup runs.
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    /**
     * Checks whether the View has pending data binding, to complete the binding with the new values.
     */
    @Override
    public final boolean hasPendingBindings() {
        // Any set bit counts as pending, including those set by H or setVariable since the last
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    /**
     * Routes a change by the index given to updateLiveDataRegistration: 0 is state, 1 is summary,
     * 2 is loading. Any other index returns false. The object is cast to the type each handler
     * expects.
     */
    @Override
    public final boolean H(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case (0) :
                return onChangeViewModelState((n0_2) object, fieldId);
            case (1) :
                return onChangeViewModelSummary((n0_2) object, fieldId);
            case (2) :
                return onChangeViewModelLoading((q0_2) object, fieldId);
            default :
                return false;
        }
    }

    // Only a change of the whole value (field id 0) marks the binding dirty.
    private boolean onChangeViewModelState(n0_2 object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * Follows the same rule as the state handler but sets bit 0x2, which executeBindings tests
     * through mask 0x32 to recompute the recycler's visibility.
     */
    private boolean onChangeViewModelSummary(n0_2 object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    /**
     * Sets bit 0x4, which mask 0x34 picks up to recompute the button's visibility.
     */
    private boolean onChangeViewModelLoading(q0_2 object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

	@Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for ids 2 and 12 and false for any other id. For id 12 the value must be a
        // PagedViewModel or null, otherwise the cast throws.
        boolean variableSet = true;
        if (2 == variableId) {
            @Nullable Context context = (Context) variable;
        } else if (12 == variableId) {
            this.viewModel = (PagedViewModel) variable;
            synchronized(this) {
                // Bit 0x10 is part of all three masks, so swapping the view model rereads state,
                // summary and loading and passes the new objects to updateLiveDataRegistration.
                // requestRebind then schedules executeBindings.
                this.mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(12);
            super.requestRebind();
        } else {
            variableSet = false;
        }
            return variableSet;
    }

	/**
	 * Reads one pass worth of flags and recomputes only the visibility values whose bits are set.
	 * It then applies those values and, on a full rebind, the one-time setup.
	 */
	@Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen in one locked step. A change flagged while this
            // method runs therefore lands on the cleared field and is kept for the next pass
            // instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int contentVisible = 0;
        int recyclerVisible = 0;
        PagedViewModel vm  = null;
        int buttonVisible = 0;
        boolean vm_stateDisplayItemListIsEmptyVmStateItemListValueIsEmpty = false;
        n0_2 vm_state = null;
        vm = this.viewModel;
        boolean vm_summaryDisplayItemListIsEmptyVmSummaryItemListValueIsEmpty = false;
        List vm_stateDisplayItemListValue = null;
        n0_2 vm_summary = null;
        AbstractCollection vm_summaryDisplayItemListValue = null;
        n0_2 vm_loading = null;
        boolean vm_loadingGetItemValue = false;

        // 0x37 is the union of the state, summary, loading, view-model and full-rebind bits. If
        // none of them is set, the three visibility values are not computed.
        if ((dirtyFlags & 0x37L) != 0) {

            // Runs for a state change, a new view model or a full rebind. For example, after
            // invalidateAll the flags are 0x20, and 0x20 & 0x31 = 0x20, so this branch runs.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (vm != null) {
                        // read vm.state
                        vm_state = vm.state;
                    }
                // Index 0 ties state to case 0 of H. The call happens even when vm_state is null.
                updateLiveDataRegistration(0, vm_state);

                if (vm_state != null) {
                    // read the value of vm.state
                    vm_stateDisplayItemListValue = (List) vm_state.d();
                }


                // A null view model, null state or null value leaves isEmpty false. In that case
                // the content layout is set to GONE rather than shown.
                if (vm_stateDisplayItemListValue != null) {
                    // read vm.state value isEmpty()
                    vm_stateDisplayItemListIsEmptyVmStateItemListValueIsEmpty = vm_stateDisplayItemListValue.isEmpty();
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if(vm_stateDisplayItemListIsEmptyVmStateItemListValueIsEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // the empty view shows only while the list is empty
                    contentVisible = (vm_stateDisplayItemListIsEmptyVmStateItemListValueIsEmpty) ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x32L) != 0) {
                    if (vm != null) {
                        // read vm.summary
                        vm_summary = vm.summary;
                    }
                updateLiveDataRegistration(1, vm_summary);

                if (vm_summary != null) {
                    // read the value of vm.summary
                    vm_summaryDisplayItemListValue = (PagedList) vm_summary.d();
                }


                // A null summary or null value counts as not empty, so the recycler stays VISIBLE.
                if (vm_summaryDisplayItemListValue != null) {
                    // read vm.summary value isEmpty()
                    vm_summaryDisplayItemListIsEmptyVmSummaryItemListValueIsEmpty = vm_summaryDisplayItemListValue.isEmpty();
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if(vm_summaryDisplayItemListIsEmptyVmSummaryItemListValueIsEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // the list hides while it is empty
                    recyclerVisible = (vm_summaryDisplayItemListIsEmptyVmSummaryItemListValueIsEmpty) ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 0x34L) != 0) {
                    if (vm != null) {
                        // read vm.loading
                        vm_loading = vm.loading;
                    }
                // Index 2 ties loading to case 2 of H. With no view model the Boolean is null,
                // safeUnbox turns it into false, and the button ends up GONE.
                updateLiveDataRegistration(2, vm_loading);

                // read the value of vm.loading, null counting as false
                vm_loadingGetItemValue = androidx.databinding.ViewDataBinding.safeUnbox(vm_loading != null ? (Boolean) vm_loading.d() : null);


                if ((dirtyFlags & 0x34L) != 0) {
                    if(vm_loadingGetItemValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read vm.loading value ? View.VISIBLE : View.GONE
                    buttonVisible = (vm_loadingGetItemValue) ? View.VISIBLE : View.GONE;
            }
        }

        // Runs only on the full-rebind bit, never on data changes, so this setup is applied once
        // per invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewAdapters.setUp(this.titleText);
            // same padding at the top and bottom of the list
            View recycler = this.recyclerView;
            Context context = recycler.getContext();
            int verticalPadding = com.facebook.imagepipeline.nativecode.b_2.h(context, 8);
            // Left and right padding are read back and passed through unchanged; only top and
            // bottom take the computed value.
            recycler.setPadding(recycler.getPaddingLeft(), verticalPadding, recycler.getPaddingRight(), verticalPadding);
            TextViewAdapters.setUp(this.selectAllButton);
            AppUtilsKt.applyType1ViewHorizontalMargins(this.selectAllButton, 128);
            AppUtilsKt.applyType2ViewHorizontalMarginForFlagI(this.selectAllButton, 152);
            AppUtilsKt.applyType2ViewHorizontalMargins(this.selectAllButton, 400);
        }

        if ((dirtyFlags & 0x31L) != 0) {
            // Each view is touched only when its own mask matched. For example, a loading change
            // alone (0x4) leaves the layout and recycler as they are.
            this.contentLayout.setVisibility(contentVisible);
        }

        if ((dirtyFlags & 0x32L) != 0) {
            this.recyclerView.setVisibility(recyclerVisible);
        }

        if ((dirtyFlags & 0x34L) != 0) {
            this.selectAllButton.setVisibility(buttonVisible);
        }

    }

}
