/*
 * Holds the account screen's state and takes its collaborators from the service locator returned
 * by t4_2.f(). Providers 3 to 6 back session, preferences, userRepository and configuration. The
 * constructor then derives userState and headerState by mapping the session's alerts and press
 * items with MappingFunction.ARG29, and derives languageLabel from the stored languages.
 * pushNotificationsEnabled starts from the PUSH_NOTIFICATIONS preference, and toggleNotifications
 * keeps the live value and the stored one in step.
 */
package account;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.f1_2;
import androidx.lifecycle.n0_2;
import androidx.lifecycle.p0_2;
import androidx.lifecycle.q0_2;

import app.booking.Session;
import app.download.LanguagePreferences;
import app.download.PnrViewModel;
import app.handlers.ServiceLocatorProvider;

import app.mlkit.logging.l8_2;
import app.mlkit.logging.t4_2;

public final class AccountViewModel extends AndroidViewModel implements fl.c_2 {
   public final yg.k_2 configuration;
   public final p0_2 headerState;
   public final p0_2 languageLabel;
   public final yg.k_2 preferences;
   public final q0_2<Boolean> pushNotificationsEnabled;
   public final yg.k_2 session;
   public final yg.k_2 userRepository;
   public final n0_2<Session> userState;

   public AccountViewModel(Application application) {
      super(application);
      l8_2.k(application, "application");
      nl.a_2 sessionScope = t4_2.f().b;
      ServiceLocatorProvider sessionProvider = new ServiceLocatorProvider(sessionScope, 3);
      this.session = new yg.k_2(sessionProvider);
      nl.a_2 preferencesScope = t4_2.f().b;
      ServiceLocatorProvider preferencesProvider = new ServiceLocatorProvider(preferencesScope, 4);
      this.preferences = new yg.k_2(preferencesProvider);
      nl.a_2 userScope = t4_2.f().b;
      ServiceLocatorProvider userProvider = new ServiceLocatorProvider(userScope, 5);
      this.userRepository = new yg.k_2(userProvider);
      nl.a_2 configurationScope = t4_2.f().b;
      ServiceLocatorProvider configurationProvider = new ServiceLocatorProvider(configurationScope, 6);
      this.configuration = new yg.k_2(configurationProvider);
      this.userState = app.ui.util.ViewUtils.map(((PnrViewModel)this.session.getValue()).getAlerts(), app.flights.MappingFunction.ARG29);
      q0_2<Boolean> pushEnabled = new q0_2<>();
      // A missing PUSH_NOTIFICATIONS key reads as true, so notifications count as on until the
      // user turns them off.
      pushEnabled.l(((LanguagePreferences)this.preferences.getValue()).preferences.getBoolean("PUSH_NOTIFICATIONS", true));
      this.pushNotificationsEnabled = pushEnabled;
      this.headerState = app.ui.util.ViewUtils.map(((PnrViewModel)this.session.getValue()).getPressItems(), app.flights.MappingFunction.ARG29);
      this.languageLabel = e9.a_2.m(((LanguagePreferences)this.preferences.getValue()).languages, f1_2.x);
   }

   /** Turns push notifications on or off and stores the choice under PUSH_NOTIFICATIONS. */
   public final void toggleNotifications() {
      // A null current value counts as off, so the first toggle from null stores true. Otherwise
      // true becomes false and false becomes true.
      boolean enabled = !Boolean.TRUE.equals(this.pushNotificationsEnabled.d());
      this.pushNotificationsEnabled.l(enabled);
      ((LanguagePreferences)this.preferences.getValue()).preferences.edit().putBoolean("PUSH_NOTIFICATIONS", enabled).apply();
   }

   @Override
   public final fl.a_2 getKoin() {
      return t4_2.f();
   }
}
