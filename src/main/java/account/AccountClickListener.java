/*
 * Routes clicks and dialog callbacks from the profile screen, with kind choosing the action. View
 * clicks go through handleClick: kind 0 opens LoginActivity with isOnlyPnr set to true, kind 1
 * opens FeedbackActivity, kind 4 shows a help alert, kind 5 opens the terms URL, and other kinds
 * open LoginActivity with no extras. The help alert is filled by a kind 3 instance, which adds a
 * call button backed by kind 2 and a No button. Kind 2 dials the help phone number.
 */
package account;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.f1_2;

import com.tornetec.android.afpress.R;
import com.tornetec.android.afpress.ui.account.FeedbackActivity;
import com.tornetec.android.afpress.ui.login.LoginActivity;

import app.ui4.BindingActivity;

import java.util.Arrays;

import app.mlkit.logging.l8_2;

public final class AccountClickListener extends kh.k_2 implements jh.b_2 {
   public final ProfileFragment fragment;
   public final int kind;

   public AccountClickListener(ProfileFragment fragment, int kind) {
      super(1);
      this.kind = kind;
      this.fragment = fragment;
   }

   /**
    * invoke calls this for every kind except 2 and 3. The default branch therefore covers any kind
    * not listed, such as 6, and opens a plain login screen.
    */
   public final void handleClick(View view) {
      l8_2.k(view, "it");
      int kind = this.kind;
      ProfileFragment fragment = this.fragment;
      switch (kind) {
         case 0: {
            BindingActivity activity = fragment.getBindingActivity();
            Context context = view.getContext();
            l8_2.j(context, "it.context");
            yg.g_2[] extras = new yg.g_2[1];
            Boolean onlyPnr = Boolean.TRUE;
            extras[0] = new yg.g_2("isOnlyPnr", onlyPnr);
            Intent intent = new Intent(context, LoginActivity.class);
            // The single isOnlyPnr=true pair is copied and passed through h9.a_2.a, and its result
            // becomes the intent's extras.
            intent.putExtras(h9.a_2.a(Arrays.copyOf(extras, 1)));
            yj.v_2.t(activity, intent);
            break;
         }
         case 1: {
            BindingActivity activity = fragment.getBindingActivity();
            Context context = view.getContext();
            l8_2.j(context, "it.context");
            yj.v_2.t(activity, new Intent(context, FeedbackActivity.class));
            break;
         }
         case 4: {
            Context context = view.getContext();
            l8_2.j(context, "it.context");
            // The alert's builder callback is a kind 3 instance, so the help text and label appear
            // together with a call button and a No button.
            com.bumptech.glide.c_2.a(context, R.string.account_help_description, R.string.account_help_label, new AccountClickListener(fragment, 3)).d();
            break;
         }
         case 5:
            // ACTION_VIEW on the URL read from resources lets the system choose an app to show the
            // terms.
            fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(fragment.getString(R.string.account_terms_url))));
            break;
         default: {
            BindingActivity activity = fragment.getBindingActivity();
            Context context = view.getContext();
            l8_2.j(context, "it.context");
            yj.v_2.t(activity, new Intent(context, LoginActivity.class));
         }
      }

   }

   @Override
   public final Object invoke(Object param) {
      final yg.n_2 unit = yg.n_2.a;
      final int kind = this.kind;
      final ProfileFragment fragment = this.fragment;
      switch (kind) {
         case 0:
            this.handleClick((View)param);
            break;
         case 1:
            this.handleClick((View)param);
            break;
         case 2:
            l8_2.k((DialogInterface)param, "it");
            // The tel: scheme with ACTION_DIAL opens the dialer with the number filled in but does
            // not place the call, so no call permission is needed.
            Uri phoneUri = Uri.parse("tel:" + fragment.getBindingActivity().getString(R.string.account_help_phonenumber));
            fragment.startActivity(new Intent("android.intent.action.DIAL", phoneUri));
            break;
         case 3:
            m4.c_2 builder = (m4.c_2)param;
            l8_2.k(builder, "$this$alert");
            String callLabel = fragment.getString(R.string.account_call);
            l8_2.j(callLabel, "getString(R.string.account_call)");
            builder.c(callLabel, new AccountClickListener(fragment, 2));
            builder.a(android.R.string.no, f1_2.y);
            break;
         case 4:
            this.handleClick((View)param);
            break;
         case 5:
            this.handleClick((View)param);
            break;
         default:
            this.handleClick((View)param);
      }

      return unit;
   }
}
