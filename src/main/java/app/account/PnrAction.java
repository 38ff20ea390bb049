package app.account;

import com.tornetec.android.afpress.ui.account.AccountFragment;

import account.AccountViewModel;
import app.booking.Pnr;
import app.booking.Session;
import app.download.PnrViewModel;
import app.function.UnaryAction;

/**
 * Clicks of the account screen's booking panel, by kind. Kind 2 is the remove button: the
 * session's booking is signed out and the session read again.
 */
public final class PnrAction implements UnaryAction {
    public final AccountFragment fragment;
    public final Session session;
    public final int kind;

    public PnrAction(AccountFragment fragment, Session session, int kind) {
        this.fragment = fragment;
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        switch (kind) {
            default: {
                Pnr pnr = session.actualPnr;
                if (pnr != null) {
                    AccountViewModel viewModel = fragment.getViewModel();
                    ((PnrViewModel) viewModel.session.getValue()).removePnr(pnr, true);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
