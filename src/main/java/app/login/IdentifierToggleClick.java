/*
 * Click handler, reached through invoke from UnaryAction, for the two buttons that pick the login
 * form. Mode 0 switches to the full login and any other mode switches to the identifier form. Each
 * branch does nothing when activity.showFullLogin already has the target value, so repeated clicks
 * change nothing. A switch sets the flag on the activity and in the view model, animates the
 * tapped button in and the other one out, and clears errors. It then swaps layout visibility and
 * runs an ExpandCollapseAnimation with a FadeAnimationListener on the first-name field.
 */
package app.login;

import android.view.View;
import android.view.animation.Animation;

import androidx.appcompat.widget.AppCompatButton;

import com.tornetec.android.afpress.ui.login.LoginActivity;
import com.google.android.material.textfield.TextInputLayout;

import app.databinding.FormBindingBase;
import app.function.UnaryAction;
import app.helpers.ActivityLauncher;
import app.lambda.ArityLambda;
import app.ui.callbacks.ExpandCollapseAnimation;
import app.ui.callbacks.FadeAnimationListener;

import app.mlkit.logging.l8_2;

import yg.n_2;

/** Switches the login form between the full login and the identifier form. */
public final class IdentifierToggleClick extends ArityLambda implements UnaryAction {

    /**
     * A value of 0 selects the full-login branch; every other value falls to default.
     */
    public final int mode;
    public final LoginActivity activity;
    // The button we animate
    public final AppCompatButton button;

    public IdentifierToggleClick(LoginActivity activity, AppCompatButton button, int mode) {
        super(1);
        this.mode = mode;
        this.activity = activity;
        this.button = button;
    }

    public final void onClick(View it) {
        int mode = this.mode;
        AppCompatButton button = this.button;
        LoginActivity activity = this.activity;
        switch (mode) {
            case 0: {
                l8_2.k(it, "it");
                ActivityLauncher.hideKeyboard(activity);
                if (!activity.showFullLogin) {
                    activity.showFullLogin = true;
                    activity.getViewModel().showFullLogin.l(Boolean.TRUE);
                    l8_2.j(button, "this@apply");
                    activity.animateButtonIn(button);
                    AppCompatButton pnrButton = ((FormBindingBase) activity.getBinding()).pnrButton;
                    l8_2.j(pnrButton, "binding.pnrButton");
                    activity.animateButtonOut(pnrButton);
                    // Hands null through l to the three identifier-form values. Only this branch
                    // does so; the default branch leaves them as they are.
                    activity.getViewModel().userId.l(null);
                    activity.getViewModel().userLastName.l(null);
                    activity.getViewModel().userFirstName.l(null);
                    LoginActivity.clearErrors(activity);
                    View identifierLayout = ((FormBindingBase) activity.getBinding()).identifierLayout;
                    l8_2.j(identifierLayout, "binding.identifierLayout");
                    // 8 is View.GONE, so the identifier and last-name layouts disappear and take
                    // no space, while loginLayout gets 0, View.VISIBLE.
                    identifierLayout.setVisibility(8);
                    View loginLayout = ((FormBindingBase) activity.getBinding()).loginLayout;
                    l8_2.j(loginLayout, "binding.loginLayout");
                    loginLayout.setVisibility(0);
                    View lastNameLayout = ((FormBindingBase) activity.getBinding()).lastNameLayout;
                    l8_2.j(lastNameLayout, "binding.lastNameLayout");
                    lastNameLayout.setVisibility(8);
                    TextInputLayout firstNameLayout = ((FormBindingBase) activity.getBinding()).firstNameLayout;
                    l8_2.j(firstNameLayout, "binding.firstNameLayout");
                    // The field's current measured height is the starting point of the collapse.
                    // Both the animation and its listener are built with mode 0.
                    int measuredHeight = firstNameLayout.getMeasuredHeight();
                    Animation animation = new ExpandCollapseAnimation(firstNameLayout, measuredHeight, 0);
                    animation.setAnimationListener(new FadeAnimationListener(firstNameLayout, 0));
                    // 300 ms when the density rounds down to zero, otherwise proportional to the height
                    animation.setDuration((long) firstNameLayout.getContext().getResources().getDisplayMetrics().density == 0L ? 300L
                            : (long) measuredHeight / (long) firstNameLayout.getContext().getResources().getDisplayMetrics().density
                            * 2);
                    // With the duration set above, a height of 151 px at density 3.0 gives 151 / 3
                    // * 2 = 100 ms, because integer division truncates before the doubling. At
                    // density 0.75 the cast gives 0 and the fixed 300 ms applies.
                    firstNameLayout.startAnimation(animation);
                }
                return;
            }
            default: {
                l8_2.k(it, "it");
                ActivityLauncher.hideKeyboard(activity);
                if (activity.showFullLogin) {
                    activity.showFullLogin = false;
                    activity.getViewModel().showFullLogin.l(Boolean.FALSE);
                    l8_2.j(button, "this@apply");
                    activity.animateButtonIn(button);
                    AppCompatButton userButton = ((FormBindingBase) activity.getBinding()).userButton;
                    l8_2.j(userButton, "binding.userButton");
                    activity.animateButtonOut(userButton);
                    LoginActivity.clearErrors(activity);
                    View identifierLayout = ((FormBindingBase) activity.getBinding()).identifierLayout;
                    l8_2.j(identifierLayout, "binding.identifierLayout");
                    identifierLayout.setVisibility(0);
                    View loginLayout = ((FormBindingBase) activity.getBinding()).loginLayout;
                    l8_2.j(loginLayout, "binding.loginLayout");
                    loginLayout.setVisibility(8);
                    View lastNameLayout = ((FormBindingBase) activity.getBinding()).lastNameLayout;
                    l8_2.j(lastNameLayout, "binding.lastNameLayout");
                    lastNameLayout.setVisibility(0);
                    TextInputLayout firstNameLayout = ((FormBindingBase) activity.getBinding()).firstNameLayout;
                    l8_2.j(firstNameLayout, "binding.firstNameLayout");
                    // Measures with the parent's width fixed and the height unbounded, so
                    // measuredHeight is the full height the content asks for, whatever the layout
                    // params currently hold.
                    firstNameLayout.measure(
                            View.MeasureSpec.makeMeasureSpec(((View) firstNameLayout.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    int measuredHeight = firstNameLayout.getMeasuredHeight();
                    // Height 0 and VISIBLE are set before starting, so the expansion grows the
                    // field from nothing up to the measured height.
                    firstNameLayout.getLayoutParams().height = 0;
                    firstNameLayout.setVisibility(0);
                    Animation animation = new ExpandCollapseAnimation(firstNameLayout, measuredHeight, 1);
                    animation.setAnimationListener(new FadeAnimationListener(firstNameLayout, 1));
                    // 300 ms when the density rounds down to zero, otherwise proportional to the height
                    animation.setDuration((long) firstNameLayout.getContext().getResources().getDisplayMetrics().density == 0L ? 300L
                            : (long) measuredHeight / (long) firstNameLayout.getContext().getResources().getDisplayMetrics().density
                            * 2);
                    firstNameLayout.startAnimation(animation);
                }
                return;
            }
        }

    }

    public Object invoke(Object p1) {
        this.onClick((View) p1);
        // The argument is cast to View, so a non-View argument throws ClassCastException.
        return n_2.a;
    }
}
