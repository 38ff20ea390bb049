/*
 * Key listener for the login form that reacts only to the down event (action 0) of KEYCODE_ENTER
 * (66). Every other key, every key-up and a null event pass through with no effect.
 */
package app.login;

import android.view.KeyEvent;
import android.view.View;

import com.tornetec.android.afpress.ui.login.LoginActivity;

import app.databinding.FormBindingBase;
import app.helpers.ActivityLauncher;
import app.ui4.BindingActivity;

/**
 * Hides the keyboard and clears focus from the first input when Enter is pressed.
 */
public final class EnterKeyListener implements View.OnKeyListener {

    public final LoginActivity activity;

    public EnterKeyListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        BindingActivity activity = this.activity;
        boolean isKeyDown = event != null && event.getAction() == 0;
        if (isKeyDown && keyCode == 66) {
            ActivityLauncher.hideKeyboard(activity);
            ((FormBindingBase) activity.getBinding()).firstNameEditText.clearFocus();
        }

        // Returning false leaves the event unconsumed, so the view's own Enter handling still runs
        // after the keyboard is hidden.
        return false;
    }
}
