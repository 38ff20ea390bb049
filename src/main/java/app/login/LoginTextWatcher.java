/*
 * Text watcher whose mode, fixed at construction, names the single field it resets: 0 the
 * identifier, 1 the last name and any other value the first name. Only onTextChanged acts. It
 * passes null to setError on every change, which removes the one-space error that
 * LoginClickHandler sets, and it does so even when no error is shown.
 */
package app.login;

import android.text.Editable;
import android.text.TextWatcher;

import com.tornetec.android.afpress.ui.login.LoginActivity;

import app.databinding.FormBindingBase;
import app.ui4.BindingActivity;

/**
 * Clears the error of a login field when its text changes.
 */
public final class LoginTextWatcher implements TextWatcher {

    public final int mode;
    public final LoginActivity activity;

    public LoginTextWatcher(LoginActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        int mode = this.mode;
        BindingActivity activity = this.activity;
        switch (mode) {
            case 0:
                ((FormBindingBase) activity.getBinding()).identifierLayout.setError(null);
                return;
            case 1:
                ((FormBindingBase) activity.getBinding()).lastNameLayout.setError(null);
                return;
            default:
                ((FormBindingBase) activity.getBinding()).firstNameLayout.setError(null);
                return;
        }

    }
}
