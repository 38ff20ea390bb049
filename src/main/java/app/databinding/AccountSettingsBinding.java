/*
 * Binds the account settings screen to an AccountViewModel: a notification switch follows
 * pushNotificationsEnabled, a text view shows languageLabel, and a bottom section is included as a
 * nested AccountBottomViewBinding. H and M each set one bit in dirtyFlags per source. z takes a
 * snapshot of the bits, clears them and refreshes only the views those bits cover. The constructor
 * ends with E, whose setup bit makes the first z pass read every source and install the switch
 * listener.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.tornetec.android.afpress.R;

import account.AccountViewModel;
import app.adapter.CheckedChangeAdapter;
import app.layout.LayoutIncludes;
import app.listener.BindingCallback;
import app.mlkit.logging.ViewUtils;

public final class AccountSettingsBinding extends BaseToggleRowBinding {

    public static final LayoutIncludes includes;
    public static final SparseIntArray viewIds;


    /**
     * Wrapped in a CheckedChangeAdapter and set on notificationSwitch during the setup pass of z;
     * the 8 is passed to BindingCallback as given.
     */
    public final BindingCallback checkedListener = new BindingCallback(this, 8);

    /**
     * Bits: 0x1 notification data, 0x2 included binding, 0x4 language label, 0x8 view model, 0x20
     * setup. The starting -1 lasts only until the constructor's E call replaces it with 0x20.
     */
    public long dirtyFlags = -1L;

    static {
        includes = new LayoutIncludes(
                12);
        // Slot 7, registered here for fragment_account_bottom_view, is the slot the constructor
        // casts to AccountBottomViewBinding.
        includes.setIncludes(
                1, new String[] {"fragment_account_bottom_view"},
                new int[] {7},
                new int[] {R.layout.fragment_account_bottom_view});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.topView, 8);
        viewIds.put(R.id.notificationView, 9);
        viewIds.put(R.id.languageView, 10);
        viewIds.put(R.id.editLanguagesButton, 11);
    }

    public AccountSettingsBinding(View root) {
        this(root, androidx.databinding.i_2.G(root, 12, includes, viewIds));
    }

    private AccountSettingsBinding(View root, Object[] bindings) {

        super(null, root, (AccountBottomViewBinding) bindings[7], (ImageButton) bindings[11],
                (TextView) bindings[5], (ConstraintLayout) bindings[10], (TextView) bindings[6],
                (TextView) bindings[3], (TextView) bindings[2], (SwitchCompat) bindings[4],
                (ConstraintLayout) bindings[9]);

        if (this.headerInclude != null) {
            this.headerInclude.j = this;
        }

        this.labelText.setTag(null);
        this.valueText.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[1]).setTag(null);
        this.statusText.setTag(null);
        this.detailText.setTag(null);
        this.notificationSwitch.setTag(null);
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
        if (headerInclude.D()) {
            return true;
        }
        return false;
    }

    @Override
    public final void E() {
        synchronized(this) {
                dirtyFlags = 32L;
        }
        headerInclude.E();
        J();
    }

    @Override
    public final boolean H(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeToggleChecked((androidx.lifecycle.q0_2) object, fieldId);
            case 1 :
                return onChangeHeaderInclude((AccountBottomViewBinding) object, fieldId);
            case 2 :
                return onChangeValueLabel((androidx.lifecycle.n0_2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToggleChecked(androidx.lifecycle.q0_2 toggleChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderInclude(AccountBottomViewBinding headerInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValueLabel(androidx.lifecycle.n0_2 valueLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void L(androidx.lifecycle.g0_2 lifecycleOwner) {
        super.L(lifecycleOwner);
        this.headerInclude.L(lifecycleOwner);
    }

    @Override
    public final boolean M(int variableId, Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            this.viewModel = (AccountViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x8L;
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
        // Reading and zeroing the flags under one lock means a change reported while the views
        // update sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AccountViewModel viewModel = this.viewModel;
        boolean toggleChecked = false;
        String valueLabel;

        // 0x2d unites the two masks below: 0x29 is view model, notification data and setup, and
        // 0x2c is view model, language label and setup. Example: a language change alone sets 0x4,
        // so only the 0x2c branch runs.
        if ((dirtyFlags & 0x2dL) != 0L) {
            if ((dirtyFlags & 0x29L) != 0L) {
                androidx.lifecycle.n0_2 toggleCheckedData;
                if (viewModel != null) {
                    toggleCheckedData = viewModel.pushNotificationsEnabled;
                } else {
                    toggleCheckedData = null;
                }
                // Passed under local field id 0, the id that H routes to the 0x1 handler; with a
                // null view model, null is passed.
                N(0, toggleCheckedData);
                toggleChecked = androidx.databinding.i_2.K(
                        toggleCheckedData != null ? (Boolean) toggleCheckedData.d() : null);
            }
            if ((dirtyFlags & 0x2cL) != 0L) {
                androidx.lifecycle.n0_2 valueLabelData;
                if (viewModel != null) {
                    valueLabelData = viewModel.languageLabel;
                } else {
                    valueLabelData = null;
                }
                N(2, valueLabelData);
                if (valueLabelData != null) {
                    valueLabel = (String) valueLabelData.d();
                } else {
                    valueLabel = null;
                }
            } else {
                valueLabel = null;
            }
        } else {
            valueLabel = null;
        }
        // 0x20 is only set by E(): one-time setup of the views
        if ((dirtyFlags & 0x20L) != 0L) {
            ViewUtils.initTextView(this.labelText);
            ViewUtils.initTextView(this.valueText);
            ViewUtils.initTextView(this.statusText);
            ViewUtils.initTextView(this.detailText);
            BindingCallback listener = this.checkedListener;
            this.notificationSwitch.setOnCheckedChangeListener(
                    listener != null ? new CheckedChangeAdapter(listener) : null);
        }
        if ((dirtyFlags & 0x2cL) != 0L) {
            com.facebook.imagepipeline.nativecode.b_2.x(this.valueText, valueLabel);
        }
        if ((dirtyFlags & 0x29L) != 0L) {
            // Writes only when the switch disagrees with the bound value.
            if (this.notificationSwitch.isChecked() != toggleChecked) {
                this.notificationSwitch.setChecked(toggleChecked);
            }
        }
        this.headerInclude.A();
    }
}
