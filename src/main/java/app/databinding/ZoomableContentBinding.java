/*
 * Binds a single ZoomableDraweeView to an ApplicationSettingsViewModel and sets the view's content
 * description to the title of the MediaItem held in coverResult. M stores the view model and sets
 * 0x2, H sets 0x1 for local field 0, and the constructor's E sets 0x8. z acts when any bit in the
 * mask 0xb is set.
 */
package app.databinding;

import android.content.Context;
import android.view.View;

import com.tornetec.android.afpress.R;
import com.tornetec.android.core.helper.fresco.zoomable.ZoomableDraweeView;

import app.episode.MediaItem;
import app.settings.ApplicationSettingsViewModel;

public final class ZoomableContentBinding extends ZoomableBinding {

    /**
     * Bits: 0x1 coverResult, 0x2 view model, 0x8 set by E. The starting -1 is replaced when the
     * constructor calls E.
     */
    public long mDirtyFlags = -1L;

    public ZoomableContentBinding(View root) {

        // The layout has a single slot, index 0, which is the image itself.
        super(null, root, (ZoomableDraweeView) androidx.databinding.i_2.G(root, 1,
                null, null)[0]);

        this.image.setTag(null);
        root.setTag(R.id.dataBinding, this);
        E();
    }

    @Override
    public final boolean D() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void E() {
        synchronized(this) {
                mDirtyFlags = 8L;
        }
        J();
    }

    @Override
    public final boolean H(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemData((androidx.lifecycle.n0_2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemData(androidx.lifecycle.n0_2 ViewModelItemData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean M(int variableId, Object variable) {
        // Id 12 replaces the view model and sets 0x2, id 2 is accepted without being kept, and
        // other ids return false.
        boolean variableSet = true;
        if (12 == variableId) {
            this.mViewModel = (ApplicationSettingsViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            n(12);
            J();
        }
        else if (2 == variableId) {
            Context baseContext = (Context) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void z() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ApplicationSettingsViewModel viewModel = this.mViewModel;
        long itemFlags = dirtyFlags & 0xbL;
        String viewModelItemDataImageDescription = null;

        if (itemFlags != 0L) {
            androidx.lifecycle.n0_2 viewModelItemData_LiveData;
            if (viewModel != null) {
                viewModelItemData_LiveData = viewModel.coverResult;
            } else {
                viewModelItemData_LiveData = null;
            }
            // Local field id 0 matches the only case H handles; a null view model passes null
            // here.
            N(0, viewModelItemData_LiveData);

            MediaItem viewModelItemData;
            if (viewModelItemData_LiveData != null) {
                viewModelItemData = (MediaItem) viewModelItemData_LiveData.d();
            } else {
                viewModelItemData = null;
            }

            // Example: a null view model, a null coverResult or a null value from d() leaves the
            // description null, and that null is still written to the view.
            if (viewModelItemData != null) {
                viewModelItemDataImageDescription = viewModelItemData.getTitle();
            }
        }
        // The description is written only when the static n of i_2 is at least 4.
        if (itemFlags != 0L && androidx.databinding.i_2.n >= 4) {
            this.image.setContentDescription(viewModelItemDataImageDescription);
        }
    }
}
