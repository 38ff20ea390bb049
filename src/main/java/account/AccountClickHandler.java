/*
 * Handles the account screen's taps and help-dialog callbacks through one class whose action
 * number picks the behaviour. Actions 0, 3, 4, 5 and any other value expect a View and go to
 * handleClick, which tracks the tap where needed and opens feedback, help, the terms page or the
 * languages screen. Action 2 expects an AlertBuilder and adds the help dialog's buttons. Action 1
 * expects a DialogInterface and opens the dialer. The help flow chains them: action 3 shows an
 * alert configured by a new action-2 instance, and that instance's call button is a new action-1
 * instance.
 */
package account;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.SwitchLambda;

import com.tornetec.android.afpress.R;
import com.tornetec.android.afpress.ui.account.FeedbackActivity;
import com.tornetec.android.afpress.ui.account.LanguagesActivity;
import com.bumptech.glide.Alerts;

import runtime.NullChecks;

import yj.ActivityLauncher;

import app.ui4.BindingActivity;

import common.EmptyResult;

import lambdas.FunctionBase;

import app.function.UnaryAction;

import app.rubric.AlertBuilder;

public final class AccountClickHandler extends FunctionBase implements UnaryAction {
    // Selects which account screen action this instance handles.
    public final int action;
    /**
     * Every action uses this fragment for the tracker, the host activity, string resources and
     * startActivity.
     */
    public final AccountFragment2 fragment;

    public AccountClickHandler(AccountFragment2 accountFragment2, int action) {
        super(1);
        this.action = action;
        this.fragment = accountFragment2;
    }

    /**
     * Only invoke calls this, and only for the View actions; invoke handles actions 1 and 2
     * itself, so they never reach here that way.
     */
    public final void handleClick(View view) {
        int action = this.action;
        AccountFragment2 accountFragment2 = this.fragment;
        switch (action) {
            case 0: {
                NullChecks.checkParameter(view, "it");
                AccountFragment2.getTracker(accountFragment2).trackAction("feedback");
                BindingActivity activity = accountFragment2.requireBindingActivity();
                Context context = view.getContext();
                NullChecks.checkExpression(context, "it.context");
                // Feedback and languages are both launched through ActivityLauncher on the binding
                // activity, with the tapped view's context as the intent's source.
                ActivityLauncher.launch(activity, new Intent(context, FeedbackActivity.class));
                return;
            }
            case 3: {
                NullChecks.checkParameter(view, "it");
                AccountFragment2.getTracker(accountFragment2).trackAction("help");
                Context context = view.getContext();
                NullChecks.checkExpression(context, "it.context");
                Alerts.alert(context, R.string.account_help_description, R.string.account_help_label, new AccountClickHandler(accountFragment2, 2)).show();
                return;
            }
            case 4:
                NullChecks.checkParameter(view, "it");
                AccountFragment2.getTracker(accountFragment2).trackAction("general_conditions");
                // The terms address comes from a string resource and is opened with an ACTION_VIEW
                // intent through the fragment itself, so whichever app handles that URI shows the
                // page.
                accountFragment2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(accountFragment2.getString(R.string.account_terms_url))));
                return;
            // Action 5 and the default branch both open the languages screen, and unlike the other
            // taps they log no tracker action.
            case 5: {
                NullChecks.checkParameter(view, "it");
                int initMarker = AccountFragment2.INIT_MARKER;
                BindingActivity activity = accountFragment2.requireBindingActivity();
                Context context = view.getContext();
                NullChecks.checkExpression(context, "it.context");
                ActivityLauncher.launch(activity, new Intent(context, LanguagesActivity.class));
                return;
            }
            default: {
                NullChecks.checkParameter(view, "it");
                int initMarker = AccountFragment2.INIT_MARKER;
                BindingActivity activity = accountFragment2.requireBindingActivity();
                Context context = view.getContext();
                NullChecks.checkExpression(context, "it.context");
                ActivityLauncher.launch(activity, new Intent(context, LanguagesActivity.class));
                return;
            }
        }
    }

    /**
     * The argument's type depends on action, so an argument of the wrong type fails the cast;
     * every branch returns EmptyResult.VALUE.
     */
    @Override
    public final Object invoke(Object obj) {
        EmptyResult unit = EmptyResult.VALUE;
        int action = this.action;
        AccountFragment2 accountFragment2 = this.fragment;
        switch (action) {
            case 0:
                handleClick((View) obj);
                return unit;
            case 1:
                NullChecks.checkParameter((DialogInterface) obj, "it");
                int initMarker = AccountFragment2.INIT_MARKER;
                // ACTION_DIAL only fills in the dialer with a tel: URI built from the phone-number
                // resource, and the user still places the call.
                accountFragment2.startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:" + accountFragment2.requireBindingActivity().getString(R.string.account_help_phonenumber))));
                return unit;
            case 2:
                AlertBuilder alertBuilder = (AlertBuilder) obj;
                NullChecks.checkParameter(alertBuilder, "$this$alert");
                String string = accountFragment2.getString(R.string.account_call);
                NullChecks.checkExpression(string, "getString(R.string.account_call)");
                alertBuilder.textButton(string, new AccountClickHandler(accountFragment2, 1));
                alertBuilder.primaryButton(android.R.string.no, SwitchLambda.onHelpCallDeclined);
                return unit;
            case 3:
                handleClick((View) obj);
                return unit;
            case 4:
                handleClick((View) obj);
                return unit;
            case 5:
                handleClick((View) obj);
                return unit;
            default:
                handleClick((View) obj);
                return unit;
        }
    }
}
