/*
 * Handles clicks on the languages screen, with kind choosing the action. Kind 0 saves the
 * adapter's current language list and logs a settings/reading_preferences analytics event built
 * from that list with ";" and MappingFunction.ARG12. It then closes the activity. Any other kind
 * asks the WarningViewModel to show warning 9.
 */
package account;

import android.os.Bundle;
import android.view.View;

import com.tornetec.android.afpress.ui.account.LanguagesActivity;

import app.analytics.AnalyticsTracker;
import app.download.LanguagePreferences;
import app.download.WarningViewModel;
import app.flights.MappingFunction;
import app.restore.SongsAdapter;

import java.util.ArrayList;

import app.mlkit.logging.l8_2;

public final class LanguagesClickListener extends kh.k_2 implements jh.b_2 {
   public final LanguagesActivity activity;
   public final int kind;

   public LanguagesClickListener(LanguagesActivity activity, int kind) {
      super(1);
      this.kind = kind;
      this.activity = activity;
   }

   public final void handleClick(View view) {
      l8_2.k(view, "it");
      int kind = this.kind;
      LanguagesActivity activity = this.activity;
      switch (kind) {
         case 0:
            SongsAdapter adapter = activity.adapter;
            if (adapter == null) {
               // An unset adapter stops the click here. l8_2.M is called with the field name, and
               // if it returns, throw null raises a NullPointerException.
               l8_2.M("adapter");
               throw null;
            }

            ArrayList languages = (ArrayList)adapter.languages.d();
            // When there is no list yet, nothing is saved or logged, but the activity still
            // finishes.
            if (languages != null) {
               AccountViewModel viewModel = activity.getViewModel();
               viewModel.getClass();
               ((LanguagePreferences)viewModel.preferences.getValue()).saveLanguages(languages);
               AnalyticsTracker tracker = (AnalyticsTracker)activity.getStringsViewModel().getValue();
               tracker.getClass();
               Bundle bundle = AnalyticsTracker.buildEvent("settings", "reading_preferences", zg.p_2.i0(languages, ";", null, null, MappingFunction.ARG12, 30));
               tracker.sink.log(bundle, "trackevent");
            }

            activity.finish();
            break;
         default:
            ((WarningViewModel)activity.getLanguageViewModel().getValue()).showWarning(9);
      }

   }

   @Override
   public final Object invoke(Object param) {
      yg.n_2 unit = yg.n_2.a;
      switch (this.kind) {
         case 0:
            this.handleClick((View)param);
            break;
         default:
            this.handleClick((View)param);
      }

      return unit;
   }
}
