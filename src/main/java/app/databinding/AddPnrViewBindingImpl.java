/*
 * Binds a container holding an add-PNR button to an AccountViewModel, showing it only while the
 * view model's session has a user and either no PNR or a PNR whose shouldBeDisplayed is false.
 * Setting the view model, or a change in its userState LiveData, sets a dirty bit and requests a
 * rebind. executeBindings then reads userState, re-points the slot-0 observer at it and updates
 * the container's visibility. A full invalidation, which the constructor triggers, also sets up
 * the button and applies context-dependent bottom and horizontal margins to the container.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.n0_2;

import account.AccountViewModel;

import app.booking.Pnr;
import app.booking.Session;

import com.tornetec.android.afpress.R;
import com.google.android.material.button.MaterialButton;

import app.util.AppUtilsKt;
import app.mlkit.logging.ViewUtils;

public final class AddPnrViewBindingImpl extends ButtonContentBinding {
    /**
     * Bit 1 is a userState change, 4 a new view model and 8 a full invalidation. The -1 start is
     * replaced by 8 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    /**
     * G's result is used as the bindings array: index 0 must be the container and index 1 the
     * button, as the private constructor casts them.
     */
    public AddPnrViewBindingImpl(View root) {
        this(root, androidx.databinding.i_2.G(root, 2, null, null));
    }

    private AddPnrViewBindingImpl(View root, Object[] bindings) {
        super(null, root, (MaterialButton) bindings[1], (LinearLayout) bindings[0]);
        addPnrButton.setTag(null);
        container.setTag(null);
        // Tagging root with this binding lets it be found from its root view. invalidateAll then
        // schedules the first full bind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit counts as pending, including the initial 8 from invalidateAll, until
        // executeBindings clears the flags.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops other pending bits, which is harmless because bit
            // 8 already makes executeBindings recompute everything under the 0xd and 8 masks.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * Only slot 0 is handled, the userState LiveData registered in executeBindings. fieldId 0
     * marks bit 1 and returns true; any other slot or field returns false.
     */
    @Override
    public final boolean H(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        n0_2 userState = (n0_2) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Variable id 12 stores the AccountViewModel, marks bit 4 and requests a rebind. Unknown ids
     * return false so the caller knows the variable was not consumed.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (2 == variableId) {
            Context context = (Context) variable;
        } else {
            if (12 != variableId) {
                return false;
            }
            viewModel = (AccountViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            notifyPropertyChanged(12);
            requestRebind();
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a change arriving during binding sets
        // fresh bits for the next pass. The local copy then gains extra bits that only record
        // which branch was taken.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AccountViewModel vm = this.viewModel;
        // 0xd covers bits 1, 4 and 8, so a userState change, a new view model or a full
        // invalidation all re-read the session.
        long userDirty = dirtyFlags & 0xdL;
        int visibility = 0;
        n0_2 userState;
        Session session;
        int hasUser;
        if (userDirty != 0L) {
            if (vm != null) {
                userState = vm.userState;
            } else {
                userState = null;
            }
            // Re-points the slot-0 observer at the current view model's userState, or clears it
            // when there is no view model.
            updateLiveDataRegistration(0, userState);
            if (userState != null) {
                session = (Session) userState.d();
            } else {
                session = null;
            }
            if ((session != null ? session.user : null) != null) {
                hasUser = 1;
            } else {
                hasUser = 0;
            }
            if (userDirty != 0L) {
                if (hasUser != 0) {
                    // 0x80 marks a session with a user and 0x40 one without. Only 0x80 leads to
                    // the PNR checks below.
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        } else {
            hasUser = 0;
            userState = null;
            session = null;
        }
        // The PNR is read from the same session only when a user exists. 0x20 then records no PNR
        // and 0x10 a PNR whose flag must be inspected.
        long pnrDirty = dirtyFlags & 0x80L;
        int noPnr;
        Pnr pnr;
        if (pnrDirty != 0L) {
            if (vm != null) {
                userState = vm.userState;
            }
            updateLiveDataRegistration(0, userState);
            if (userState != null) {
                session = (Session) userState.d();
            }
            if (session != null) {
                pnr = session.actualPnr;
            } else {
                pnr = null;
            }
            if (pnr == null) {
                noPnr = 1;
            } else {
                noPnr = 0;
            }
            if (pnrDirty != 0L) {
                if (noPnr != 0) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        } else {
            noPnr = 0;
            pnr = null;
        }
        // Shown only for a signed-in user without a PNR to display
        boolean showAddPnr;
        // Example: a user whose PNR has shouldBeDisplayed false sets 0x80 and 0x10, so showAddPnr
        // is true and the container stays visible. With shouldBeDisplayed true, showAddPnr ends
        // false and visibility becomes 8.
        if ((dirtyFlags & 0x10L) != 0L) {
            showAddPnr = !(pnr != null ? pnr.shouldBeDisplayed : false);
        } else {
            showAddPnr = false;
        }
        if ((0x80L & dirtyFlags) != 0L) {
            if (noPnr != 0) {
                showAddPnr = true;
            }
        } else {
            // Without the user marker the button is hidden, whatever the PNR branch computed.
            showAddPnr = false;
        }
        long visibilityDirty = dirtyFlags & 0xdL;
        if (visibilityDirty != 0L) {
            if (hasUser == 0) {
                showAddPnr = false;
            }
            if (visibilityDirty != 0L) {
                dirtyFlags |= showAddPnr ? 512L : 256L;
            }
            if (!showAddPnr) {
                // 8 is View.GONE; otherwise visibility stays 0, View.VISIBLE.
                visibility = 8;
            }
        }
        // Margins depend only on the container's context, not on the view model, so they are
        // applied once per full invalidation rather than on every userState change.
        if ((8L & dirtyFlags) != 0L) {
            ViewUtils.setUpView(addPnrButton);
            LinearLayout layout = this.container;
            Context context = layout.getContext();
            if (com.bumptech.glide.c_2.e(context) == 3) {
                AppUtilsKt.setBottomMargin(layout, 8);
            }
            LinearLayout layout1 = this.container;
            Context context1 = layout1.getContext();
            if (com.bumptech.glide.c_2.e(context1) == 4) {
                AppUtilsKt.setBottomMargin(layout1, 16);
            }
            LinearLayout layout2 = this.container;
            Context context2 = layout2.getContext();
            if (com.bumptech.glide.c_2.e(context2) == 5) {
                AppUtilsKt.setBottomMargin(layout2, 24);
            }
            LinearLayout layout3 = this.container;
            Context context3 = layout3.getContext();
            if (com.bumptech.glide.c_2.e(context3) == 1) {
                AppUtilsKt.setBottomMargin(layout3, 24);
            }
            LinearLayout layout4 = this.container;
            Context context4 = layout4.getContext();
            if (com.bumptech.glide.c_2.e(context4) == 2) {
                Context innerContext4 = layout4.getContext();
                if (com.bumptech.glide.c_2.i(innerContext4)) {
                    AppUtilsKt.setBottomMargin(layout4, 24);
                }
            }
            LinearLayout layout5 = this.container;
            Context context5 = layout5.getContext();
            if (com.bumptech.glide.c_2.e(context5) == 2) {
                Context innerContext5 = layout5.getContext();
                if (com.bumptech.glide.c_2.h(innerContext5)) {
                    AppUtilsKt.setBottomMargin(layout5, 24);
                }
            }
            AppUtilsKt.applyType3GroupHorizontalMargins(this.container, 16);
            AppUtilsKt.applyType4GroupHorizontalMargins(this.container, 32);
            AppUtilsKt.applyType5GroupHorizontalMargins(this.container, 64);
            AppUtilsKt.applyType1ViewHorizontalMargins(this.container, 128);
            AppUtilsKt.applyType2ViewHorizontalMarginForFlagI(this.container, 164);
            AppUtilsKt.applyType2ViewHorizontalMargins(this.container, 400);
        }
        // Visibility is written under the same 0xd mask that computed it, so it is only touched
        // when the session could have changed.
        if ((dirtyFlags & 0xdL) != 0L) {
            this.container.setVisibility(visibility);
        }
    }
}
