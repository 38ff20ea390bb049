/*
 * Binds a profile screen built from five included layouts: login, user card, add-PNR button, PNR
 * view and account bottom view. The parent holds an AccountViewModel. Whenever that view model is
 * set or everything is invalidated, the parent pushes it into four of the includes by writing
 * their view model field and dirty bit directly, then runs every include's pending bindings.
 * Invalidation, the lifecycle owner and pending checks are forwarded to all five includes. Changes
 * the includes report only set a parent dirty bit.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import account.AccountViewModel;

import com.tornetec.android.afpress.R;

public final class ProfileBindingImpl extends ProfileBinding {
    /**
     * INCLUDES and the bindings array both have 8 slots: 0 is the scroll view, 1 a relative
     * layout, 2 rootLayout, and 3 to 7 the includes.
     */
    public static final j5.b_2 INCLUDES = new j5.b_2(8);
    /**
     * Bits 1, 2, 4, 8 and 0x10 come from the includes, 0x20 from a new view model and 0x80 from
     * invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {
        // Included layouts land in slots 3 to 7, the same indexes the constructor casts. For
        // example, fragment_profile_add_pnr_view at 5 becomes ButtonContentBinding.
        INCLUDES.Q(1, new String[]{"fragment_account_bottom_view"}, new int[]{7},
                new int[]{R.layout.fragment_account_bottom_view});
        INCLUDES.Q(2, new String[]{"fragment_profile_login_view", "fragment_profile_user_view",
                "fragment_profile_add_pnr_view", "fragment_profile_pnr_view"}, new int[]{3, 4, 5, 6},
                new int[]{R.layout.fragment_profile_login_view, R.layout.fragment_profile_user_view,
                R.layout.fragment_profile_add_pnr_view, R.layout.fragment_profile_pnr_view});
    }

    public ProfileBindingImpl(View root) {
        this(root, androidx.databinding.i_2.G(root, 8, INCLUDES, null));
    }

    private ProfileBindingImpl(View root, Object[] bindings) {
        super(null, root, (ButtonContentBinding) bindings[5], (AccountBottomViewBinding) bindings[7],
                (DetailFooterBinding) bindings[3], (ItemActionsBinding) bindings[6], (LinearLayout) bindings[2],
                (CardFrameBinding) bindings[4]);
        // Each present include gets this binding as its containing binding; an empty slot is
        // skipped.
        if (addPnrView != null) {
            addPnrView.mContainingBinding = this;
        }
        if (accountBottomBinding != null) {
            accountBottomBinding.mContainingBinding = this;
        }
        if (loginView != null) {
            loginView.mContainingBinding = this;
        }
        ((NestedScrollView) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[1]).setTag(null);
        if (pnrBinding != null) {
            pnrBinding.mContainingBinding = this;
        }
        rootLayout.setTag(null);
        if (userBinding != null) {
            userBinding.mContainingBinding = this;
        }
        // Tagging root with this binding lets it be found from its root view before the first full
        // bind is scheduled.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own flags are checked first, then each include in turn; the first one with pending work
        // answers true.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (loginView.hasPendingBindings()) {
            return true;
        }
        if (userBinding.hasPendingBindings()) {
            return true;
        }
        if (addPnrView.hasPendingBindings()) {
            return true;
        }
        if (pnrBinding.hasPendingBindings()) {
            return true;
        }
        if (accountBottomBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 128 is 0x80, inside the 0xa0 mask, so the next pass pushes the view model again even
            // if it did not change.
            dirtyFlags = 128L;
        }
        loginView.invalidateAll();
        userBinding.invalidateAll();
        addPnrView.invalidateAll();
        pnrBinding.invalidateAll();
        accountBottomBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean H(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        // Slot 0, the user card, sets 1; slot 1, add-PNR, sets 2; slot 2, PNR, sets 4; slot 3,
        // account bottom, sets 8; slot 4, login, sets 0x10. None of these bits is in 0xa0, so they
        // only mark the parent pending while the includes bind their own views.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            return false;
                        }
                        DetailFooterBinding login = (DetailFooterBinding) object;
                        if (fieldId == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 0x10L;
                                changed = true;
                            }
                        }
                        return changed;
                    }
                    AccountBottomViewBinding accountBottom = (AccountBottomViewBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 8L;
                            changed = true;
                        }
                    }
                    return changed;
                }
                ItemActionsBinding pnr = (ItemActionsBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            ButtonContentBinding addPnr = (ButtonContentBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        CardFrameBinding user = (CardFrameBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loginView.setLifecycleOwner(lifecycleOwner);
        userBinding.setLifecycleOwner(lifecycleOwner);
        addPnrView.setLifecycleOwner(lifecycleOwner);
        pnrBinding.setLifecycleOwner(lifecycleOwner);
        accountBottomBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Id 12 stores the view model, sets 0x20 and requests the rebind that pushes it to the
     * includes; unknown ids return false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (12 == variableId) {
            mViewModel = (AccountViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(12);
            requestRebind();
        } else {
            if (2 != variableId) {
                return false;
            }
            Context context = (Context) variable;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AccountViewModel viewModel = this.mViewModel;
        // Pass the view model on to the included layouts
        if ((dirtyFlags & 0xa0L) != 0L) {
            // Each cast assumes the include was created as that concrete class. Writing viewModel,
            // bit 4, notifying id 12 and requesting a rebind does what
            // AddPnrViewBindingImpl.setVariable(12, ...) does, without the id dispatch.
            AddPnrViewBindingImpl addPnr = (AddPnrViewBindingImpl) this.addPnrView;
            addPnr.viewModel = viewModel;
            synchronized (addPnr) {
                addPnr.dirtyFlags |= 4L;
            }
            addPnr.notifyPropertyChanged(12);
            addPnr.requestRebind();
            // The login include takes bit 2 for its view model where the other three take 4, so
            // changing an include's flag layout means changing the value written here too.
            DetailFooterBindingImpl login = (DetailFooterBindingImpl) this.loginView;
            login.viewModel = viewModel;
            synchronized (login) {
                login.dirtyFlags |= 2L;
            }
            login.notifyPropertyChanged(12);
            login.requestRebind();
            ItemActionsBindingImpl pnr = (ItemActionsBindingImpl) this.pnrBinding;
            pnr.viewModel = viewModel;
            synchronized (pnr) {
                pnr.dirtyFlags |= 4L;
            }
            pnr.notifyPropertyChanged(12);
            pnr.requestRebind();
            MembershipCardBinding user = (MembershipCardBinding) this.userBinding;
            user.viewModel = viewModel;
            synchronized (user) {
                user.mDirtyFlags |= 4L;
            }
            user.notifyPropertyChanged(12);
            user.requestRebind();
        }
        // accountBottomBinding gets no view model. All five includes still run their pending
        // bindings here, after the push, so they bind with the new view model in this same pass.
        this.loginView.executePendingBindings();
        this.userBinding.executePendingBindings();
        this.addPnrView.executePendingBindings();
        this.pnrBinding.executePendingBindings();
        accountBottomBinding.executePendingBindings();
    }
}
