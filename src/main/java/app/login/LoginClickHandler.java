/*
 * Click handler, reached through invoke, for two login actions chosen by mode. Mode 0 submits the
 * form. In the full login it opens LoginUBCActivity for a result with request code 1. Otherwise it
 * reads the three identifier-form values from the view model and passes them to the PnrViewModel's
 * login. Any other mode marks invalid identifier-form fields with an error, and LoginTextWatcher
 * or LoginActivity.clearErrors reset them later.
 */
package app.login;

import android.content.Intent;
import android.view.View;

import com.tornetec.android.afpress.ui.login.LoginActivity;
import com.tornetec.android.afpress.ui.login.LoginUBCActivity;

import app.databinding.FormBindingBase;
import app.download.PnrViewModel;
import app.function.UnaryAction;
import app.helpers.ActivityLauncher;
import app.lambda.ArityLambda;

import app.mlkit.logging.l8_2;

import yg.n_2;

/**
 * Handles the login button and the validation of the identifier form.
 */
public final class LoginClickHandler extends ArityLambda implements UnaryAction {

    public final int mode;
    public final LoginActivity activity;

    public LoginClickHandler(LoginActivity activity, int mode) {
        super(1);
        this.mode = mode;
        this.activity = activity;
    }

    public final void onClick(View it) {
        int mode = this.mode;
        LoginActivity activity = this.activity;
        switch (mode) {
            case 0: {
                l8_2.k(it, "it");
                ActivityLauncher.hideKeyboard(activity);
                LoginActivity.clearErrors(activity);
                if (activity.showFullLogin) {
                    activity.startActivityForResult(new Intent(activity, LoginUBCActivity.class), 1);
                } else {
                    LoginViewModel viewModel = activity.getViewModel();
                    // The value is cast and used with no null check, so pnrViewModel must hold a
                    // value before the identifier form is submitted.
                    PnrViewModel pnrViewModel = (PnrViewModel) viewModel.pnrViewModel.getValue();
                    String rawUserId = (String) viewModel.userId.d();
                    String userId;
                    // A null raw value, or a null result from d_2.k, becomes the empty string, so
                    // login never receives null for any of the three values.
                    if (rawUserId == null || (userId = com.bumptech.glide.d_2.k(rawUserId)) == null) {
                        userId = "";
                    }
                    String rawFirstName = (String) viewModel.userFirstName.d();
                    String firstName;
                    if (rawFirstName == null || (firstName = com.bumptech.glide.d_2.k(rawFirstName)) == null) {
                        firstName = "";
                    }
                    String rawLastName = (String) viewModel.userLastName.d();
                    String lastName;
                    if (rawLastName == null || (lastName = com.bumptech.glide.d_2.k(rawLastName)) == null) {
                        lastName = "";
                    }
                    pnrViewModel.login(userId, firstName, lastName, false, null, false);
                }
                return;
            }
            default: {
                l8_2.k(it, "it");
                // In the full-login form this branch does nothing.
                if (!activity.showFullLogin) {
                    Object identifierValid = activity.getViewModel().identifierValid.d();
                    Boolean invalid = Boolean.FALSE;
                    // A one-space message puts the TextInputLayout in its error state with no
                    // readable text. Each of the three fields is checked on its own, so several
                    // can be marked at once.
                    if (l8_2.d(identifierValid, invalid)) {
                        ((FormBindingBase) activity.getBinding()).identifierLayout.setError(" ");
                    }
                    if (l8_2.d(activity.getViewModel().firstNameValid.d(), invalid)) {
                        ((FormBindingBase) activity.getBinding()).firstNameLayout.setError(" ");
                    }
                    if (l8_2.d(activity.getViewModel().lastNameValid.d(), invalid)) {
                        ((FormBindingBase) activity.getBinding()).lastNameLayout.setError(" ");
                    }
                }
                return;
            }
        }

    }

    public Object invoke(Object p1) {
        this.onClick((View) p1);
        return n_2.a;
    }
}
