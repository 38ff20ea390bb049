/*
 * Runs the confirm-and-remove flow for a session's PNR through one class whose action number picks
 * the step. Any action other than 0 or 1 takes the tapped View and shows a confirmation alert
 * configured by a new action-1 instance. Action 1 adds the no and yes buttons, and yes is a new
 * action-0 instance. Action 0 removes the session's current PNR through the view model.
 */
package account;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.lifecycle.SwitchLambda;

import com.tornetec.android.afpress.R;
import com.bumptech.glide.Alerts;

import app.download.PnrViewModel;

import runtime.NullChecks;

import app.rubric.AlertBuilder;

import app.booking.Pnr;
import app.booking.Session;

import common.EmptyResult;

import lambdas.FunctionBase;

import app.function.UnaryAction;

public final class AccountDialogAction extends FunctionBase implements UnaryAction {
    // 0 removes the PNR, 1 fills in the dialog buttons, anything else shows the dialog.
    public final int action;
    public final ProfileFragment fragment;
    /**
     * The session is captured at construction, but actualPnr is read only when yes is pressed, so
     * the PNR removed is the one current at that moment.
     */
    public final Session session;

    public AccountDialogAction(ProfileFragment pnrFragment, Session session, int action) {
        super(1);
        this.action = action;
        this.fragment = pnrFragment;
        this.session = session;
    }

    @Override
    public final Object invoke(Object obj) {
        int action = this.action;
        Session session = this.session;
        ProfileFragment pnrFragment = this.fragment;
        switch (action) {
            case 0:
                DialogInterface dialogInterface = (DialogInterface) obj;
                NullChecks.checkParameter(dialogInterface, "it");
                AccountViewModel controller = pnrFragment.getViewModel();
                Pnr pnr = session.actualPnr;
                // The view model's session value is cast to PnrViewModel, which does the removal.
                NullChecks.checkNotNullValue(pnr);
                ((PnrViewModel) controller.session.getValue()).removePnr(pnr, true);
                break;
            case 1:
                AlertBuilder alertBuilder = (AlertBuilder) obj;
                NullChecks.checkParameter(alertBuilder, "$this$alert");
                // No uses the shared decline lambda, and yes is a fresh action-0 instance with the
                // same fragment and session.
                alertBuilder.secondaryButton(R.string.common_no, SwitchLambda.onRemovePnrDeclined);
                alertBuilder.primaryButton(R.string.common_yes, new AccountDialogAction(pnrFragment, session, 0));
                break;
            default:
                View view = (View) obj;
                NullChecks.checkParameter(view, "it");
                Context context = view.getContext();
                NullChecks.checkExpression(context, "it.context");
                Alerts.alert(context, R.string.account_remove_pnr_description, R.string.account_remove_pnr_title, new AccountDialogAction(pnrFragment, session, 1)).show();
                break;
        }
        return EmptyResult.VALUE;
    }
}
