/*
 * Declares the five included bindings, the root layout and the AccountViewModel variable of a
 * profile screen, leaving the binding logic to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import account.AccountViewModel;

public abstract class ProfileBinding extends androidx.databinding.i_2 {
    public final AccountBottomViewBinding accountBottomBinding;

    public final ButtonContentBinding addPnrView;

    public final DetailFooterBinding loginView;

    public final ItemActionsBinding pnrBinding;

    public final LinearLayout rootLayout;

    public final CardFrameBinding userBinding;

    /**
     * Not final, so it can be replaced; ProfileBindingImpl sets it from variable id 12.
     */
    public AccountViewModel mViewModel;

    public ProfileBinding(Object bindingComponent, View root,
                          ButtonContentBinding addPnrBinding, AccountBottomViewBinding accountBottomBinding,
                          DetailFooterBinding loginBinding, ItemActionsBinding pnrBinding, LinearLayout rootLayout,
                          CardFrameBinding userBinding) {
        // The leading 5 matches the five observed slots, 0 to 4, that ProfileBindingImpl.H
        // handles.
        super(5, root, bindingComponent);
        this.addPnrView = addPnrBinding;
        this.accountBottomBinding = accountBottomBinding;
        this.loginView = loginBinding;
        this.pnrBinding = pnrBinding;
        this.rootLayout = rootLayout;
        this.userBinding = userBinding;
    }
}
