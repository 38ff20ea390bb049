/*
 * Same yes/no shape as SsoConfirmHandler, but "yes" replaces an existing booking. It removes the
 * target PNR from the session, then logs in with the SSO reservation's PNR and the first
 * passenger's names. A non-zero caseId configures an AlertBuilder: "yes" runs a new handler with
 * caseId 0, and "no" runs DialogActionHandler id 1. onCancel runs after the replacement on "yes"
 * and directly on "no".
 */
package app.splash;

import android.content.DialogInterface;

import com.tornetec.android.afpress.R;
import com.tornetec.android.afpress.ui.splash_screen.PassengerFromSSO;
import com.tornetec.android.afpress.ui.splash_screen.ReservationFromSSO;

import app.booking.Pnr;
import app.download.PnrViewModel;
import app.function.NoArgAction;
import app.function.UnaryAction;
import app.mlkit.logging.Intrinsics;
import app.rubric.AlertBuilder;
import collections.ArticleContentsUtils;
import core.Unit;
import lambdas.Lambda;

public final class SsoSaveDialogHandler extends Lambda implements UnaryAction {

    public final int caseId;

    public final SplashViewModel viewModel;

    public final Pnr target;

    public final ReservationFromSSO reservation;

    public final NoArgAction onCancel;

    public SsoSaveDialogHandler(SplashViewModel splashViewModel, Pnr target, ReservationFromSSO reservationFromSSO, NoArgAction action, int caseId) {
        super(1);
        this.caseId = caseId;
        this.viewModel = splashViewModel;
        this.target = target;
        this.reservation = reservationFromSSO;
        this.onCancel = action;
    }

    private final void replaceReservation(SplashViewModel splashViewModel, Pnr target, ReservationFromSSO reservationFromSSO, NoArgAction action, DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "it");
        // Removal happens before login, so the target PNR has already been dropped when the SSO
        // reservation is logged in.
        splashViewModel.getSession().removePnr(target, false);
        PnrViewModel session = splashViewModel.getSession();
        String pnr = reservationFromSSO.getPnr();
        // A missing first passenger or a null first name falls back to "". For example, an empty
        // passenger list logs in with "" for both names.
        PassengerFromSSO passengerFromSSO = (PassengerFromSSO) ArticleContentsUtils.firstOrNull(reservationFromSSO.getPassengers());
        String firstName;
        if (passengerFromSSO == null || (firstName = passengerFromSSO.getFirstName()) == null) {
            firstName = "";
        }
        // The first passenger is read again from the same list for the last name, with the same ""
        // fallback.
        PassengerFromSSO passengerFromSSO2 = (PassengerFromSSO) ArticleContentsUtils.firstOrNull(reservationFromSSO.getPassengers());
        String lastName;
        if (passengerFromSSO2 == null || (lastName = passengerFromSSO2.getLastName()) == null) {
            lastName = "";
        }
        session.login(pnr, firstName, lastName, false, null, true);
        // Despite its name, onCancel also runs after a successful replacement, not only on "no".
        action.invoke();
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.caseId;
        SplashViewModel splashViewModel = this.viewModel;
        NoArgAction action = this.onCancel;
        switch (i) {
            case 0:
                replaceReservation(splashViewModel, this.target, this.reservation, action, (DialogInterface) obj);
                return unit;
            default:
                AlertBuilder alertBuilder = (AlertBuilder) obj;
                Intrinsics.checkNotNullParameter(alertBuilder, "$this$alert");
                // The "yes" handler carries the same target, reservation and action, so its caseId
                // 0 branch can call replaceReservation.
                alertBuilder.positiveButton(R.string.common_yes, new SsoSaveDialogHandler(splashViewModel, this.target, this.reservation, action, 0));
                // DialogActionHandler id 1 behaves like id 0: it checks the dialog is non-null and
                // runs the action.
                alertBuilder.negativeButton(R.string.common_no, new DialogActionHandler(action, 1));
                return unit;
        }
    }
}
