/*
 * Binds a single ZoomableDraweeView to an ApplicationSettingsViewModel, setting the content
 * description from the title of the MediaItem in coverResult. M sets bit 0x2, H sets 0x1 for local
 * field 0, and the constructor's E sets 0x8. z reacts to any bit in 0xb. It behaves the same way
 * as ZoomableContentBinding.
 */
package app.databinding;

import android.content.Context;
import android.view.View;

import com.tornetec.android.afpress.R;
import com.tornetec.android.core.helper.fresco.zoomable.ZoomableDraweeView;

import app.episode.MediaItem;
import app.settings.ApplicationSettingsViewModel;

public final class ZoomableImageBinding extends ZoomableBinding {

    /**
     * Bits: 0x1 coverResult, 0x2 view model, 0x8 set by E. The constructor's E call overwrites the
     * starting -1.
     */
    public long dirtyFlags = -1L;

    public ZoomableImageBinding(View root) {

        // Slot 0 of a one-slot array is the image view.
        super(null, root, (ZoomableDraweeView) androidx.databinding.i_2.G(root, 1,
                null, null)[0]);

        this.image.setTag(null);
        root.setTag(R.id.dataBinding, this);
        E();
    }

    @Override
    public final boolean D() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void E() {
        synchronized(this) {
                dirtyFlags = 8L;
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
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean M(int variableId, Object variable) {
        // Id 12 stores the view model and sets 0x2, id 2 is accepted but not kept, and any other
        // id returns false.
        boolean variableSet = true;
        if (12 == variableId) {
            this.mViewModel = (ApplicationSettingsViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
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
            // Passed under local field id 0, the id that H routes to the 0x1 handler.
            N(0, viewModelItemData_LiveData);

            MediaItem viewModelItemData;
            if (viewModelItemData_LiveData != null) {
                viewModelItemData = (MediaItem) viewModelItemData_LiveData.d();
            } else {
                viewModelItemData = null;
            }

            // If the view model, coverResult or the value from d() is null, the description stays
            // null and null is written.
            if (viewModelItemData != null) {
                viewModelItemDataImageDescription = viewModelItemData.getTitle();
            }
        }
        // Skipped unless the static n of i_2 is at least 4, even when the bits are set.
        if (itemFlags != 0L && androidx.databinding.i_2.n >= 4) {
            this.image.setContentDescription(viewModelItemDataImageDescription);
        }
    }

}
