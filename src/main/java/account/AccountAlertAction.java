/*
 * Builds and answers a two-button confirmation alert on the account screen, with kind choosing the
 * role. Any kind other than 0 fills the alert builder with a No button tied to f1_2.v and a Yes
 * button tied to a new kind 0 instance that carries the same user and fragment. When Yes is
 * pressed, kind 0 acts on the session's PnrViewModel: with a user it calls cancelAndRefresh, and
 * without one it removes the current session's actual Pnr.
 */
package account;

import android.content.DialogInterface;

import androidx.lifecycle.f1_2;

import com.tornetec.android.afpress.R;
import com.tornetec.android.afpress.ui.account.AccountFragment;

import app.booking.Pnr;
import app.booking.Session;
import app.booking.User;
import app.download.PnrViewModel;

import app.mlkit.logging.l8_2;

public final class AccountAlertAction extends kh.k_2 implements jh.b_2 {
   public final AccountFragment accountFragment;
   public final User callback;
   public final int kind;

   public AccountAlertAction(User callback, AccountFragment accountFragment, int kind) {
      super(1);
      this.kind = kind;
      this.callback = callback;
      this.accountFragment = accountFragment;
   }

   @Override
   public final Object invoke(Object param) {
      final yg.n_2 unit = yg.n_2.a;
      final int kind = this.kind;
      final AccountFragment fragment = this.accountFragment;
      final User user = this.callback;
      switch (kind) {
         case 0:
            l8_2.k((DialogInterface)param, "it");
            AccountViewModel viewModel = fragment.getViewModel();
            if (user != null) {
               PnrViewModel.cancelAndRefresh((PnrViewModel)viewModel.session.getValue(), true, 5);
            } else {
               // Without a user, the Pnr is read from userState, and a null state gives a null
               // pnr. That value goes to l8_2.h before removePnr is called.
               Session state = (Session)fragment.getViewModel().userState.d();
               Pnr pnr;
               if (state != null) {
                  pnr = state.actualPnr;
               } else {
                  pnr = null;
               }

               l8_2.h(pnr);
               ((PnrViewModel)viewModel.session.getValue()).removePnr(pnr, true);
            }
            break;
         default:
            m4.c_2 builder = (m4.c_2)param;
            l8_2.k(builder, "$this$alert");
            builder.b(R.string.common_no, f1_2.v);
            builder.a(R.string.common_yes, new AccountAlertAction(user, fragment, 0));
      }

      return unit;
   }
}
