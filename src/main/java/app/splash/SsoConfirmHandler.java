/*
 * Builds and handles a yes/no alert for a reservation arriving through SSO. With a non-zero
 * caseId, the handler is applied to an AlertBuilder and adds two buttons: "yes" runs a new handler
 * with caseId 0, and "no" runs DialogActionHandler id 0. On "yes", the session is cancelled and
 * refreshed, then logged in with the reservation's PNR and the first passenger's names. Both
 * buttons end by running the same onConfirm action.
 */
package app.splash;

import android.content.DialogInterface;

import com.tornetec.android.afpress.R;
import com.tornetec.android.afpress.ui.splash_screen.PassengerFromSSO;
import com.tornetec.android.afpress.ui.splash_screen.ReservationFromSSO;

import app.download.PnrViewModel;
import app.function.NoArgAction;
import app.function.UnaryAction;
import app.mlkit.logging.Intrinsics;
import app.rubric.AlertBuilder;
import collections.ArticleContentsUtils;
import core.Unit;
import lambdas.Lambda;

public final class SsoConfirmHandler extends Lambda implements UnaryAction {

    public final int caseId;

    public final SplashViewModel viewModel;

    public final ReservationFromSSO reservation;

    public final NoArgAction onConfirm;

    public SsoConfirmHandler(SplashViewModel splashViewModel, ReservationFromSSO reservationFromSSO, NoArgAction action, int caseId) {
        super(1);
        this.caseId = caseId;
        this.viewModel = splashViewModel;
        this.reservation = reservationFromSSO;
        this.onConfirm = action;
    }

    private final void confirmReservation(
        SplashViewModel splashViewModel, ReservationFromSSO reservationFromSSO, NoArgAction action,
        DialogInterface dialogInterface
    ) {
        Intrinsics.checkNotNullParameter(dialogInterface, "it");
        // Cancel-and-refresh runs before the login call, so the login below follows it on the same
        // session provider.
        PnrViewModel.cancelAndRefresh$default(splashViewModel.getSession(), false, 7);
        PnrViewModel session = splashViewModel.getSession();
        String pnr = reservationFromSSO.getPnr();
        // An empty passenger list, or a first passenger with a null first name, sends "" instead.
        // For example, no passengers at all logs in with "" for both names.
        PassengerFromSSO passengerFromSSO = (PassengerFromSSO) ArticleContentsUtils.firstOrNull(reservationFromSSO.getPassengers());
        String firstName;
        if (passengerFromSSO == null || (firstName = passengerFromSSO.getFirstName()) == null) {
            firstName = "";
        }
        // The first passenger is looked up again from the same list, this time for the last name,
        // with the same "" fallback.
        PassengerFromSSO passengerFromSSO2 = (PassengerFromSSO) ArticleContentsUtils.firstOrNull(reservationFromSSO.getPassengers());
        String lastName;
        if (passengerFromSSO2 == null || (lastName = passengerFromSSO2.getLastName()) == null) {
            lastName = "";
        }
        session.login(pnr, firstName, lastName, false, null, true);
        // The same action also runs directly on "no", so the caller continues whichever button is
        // pressed.
        action.invoke();
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.caseId;
        NoArgAction action = this.onConfirm;
        ReservationFromSSO reservationFromSSO = this.reservation;
        SplashViewModel splashViewModel = this.viewModel;
        switch (i) {
            case 0:
                confirmReservation(splashViewModel, reservationFromSSO, action, (DialogInterface) obj);
                return unit;
            default:
                // Every caseId other than 0 expects the AlertBuilder receiver rather than a
                // dialog.
                AlertBuilder alertBuilder = (AlertBuilder) obj;
                Intrinsics.checkNotNullParameter(alertBuilder, "$this$alert");
                // The "yes" handler is given the same view model, reservation and action, so
                // caseId 0 has everything confirmReservation needs.
                alertBuilder.positiveButton(R.string.common_yes, new SsoConfirmHandler(splashViewModel, reservationFromSSO, action, 0));
                alertBuilder.negativeButton(R.string.common_no, new DialogActionHandler(action, 0));
                return unit;
        }
    }
}
