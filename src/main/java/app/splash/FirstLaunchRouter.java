/*
 * Coroutine body that picks the screen to show after the splash. invoke builds a fresh instance
 * through create and runs invokeSuspend once with Unit; the body never suspends. If the
 * FIRST_LAUNCH preference is already false and the session holds a user or a PNR, the main
 * activity is launched with the splash intent's extras. Otherwise the flag is cleared and the
 * login activity is started with isFromSplash set to true.
 */
package app.splash;

import android.content.Intent;
import android.content.SharedPreferences;

import com.tornetec.android.afpress.ui.login.LoginActivity;
import com.tornetec.android.afpress.ui.main.MainActivity;
import com.tornetec.android.afpress.ui.splash_screen.SplashScreenActivity;

import app.booking.Session;
import app.download.LanguagePreferences;
import app.function.BinaryAction;
import app.mlkit.logging.CoroutineResult;
import bundles.BundleUtils;
import core.RectHighlight;
import core.Unit;
import coroutine.Continuation;
import suspend.SuspendLambda;
import ui.ActivityLauncher;
import ui.ClickScope;

public final class FirstLaunchRouter extends SuspendLambda implements BinaryAction {

    public final SplashScreenActivity activity;

    public final Session session;

    public FirstLaunchRouter(SplashScreenActivity splashScreenActivity, Session session, Continuation continuation) {
        super(2, continuation);
        this.activity = splashScreenActivity;
        this.session = session;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FirstLaunchRouter(this.activity, this.session, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to ClickScope only to satisfy the signature; the body does
        // not read it.
        return ((FirstLaunchRouter) create((ClickScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineResult.throwOnFailure(obj);
        SplashScreenActivity splashScreenActivity = this.activity;
        // After the first launch, a known user or booking goes straight to the main screen
        if (!((LanguagePreferences) splashScreenActivity.languagePreferences.getValue()).preferences.getBoolean("FIRST_LAUNCH", true)) {
            Session session = this.session;
            if (session.user != null || session.actualPnr != null) {
                // the start's extras go on (a download notification's "kiosk" opens that tab)
                ActivityLauncher.launch(splashScreenActivity, new Intent(splashScreenActivity, MainActivity.class).putExtras(splashScreenActivity.getIntent()), android.R.anim.fade_in, android.R.anim.fade_out);
                return Unit.INSTANCE;
            }
        }

        // Reached on a first launch, or when neither a user nor a booking is known. Either way the
        // flag is set to false, so a later start can take the direct route once a user or booking
        // exists.
        SharedPreferences preferences = ((LanguagePreferences) splashScreenActivity.languagePreferences.getValue()).preferences;
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("FIRST_LAUNCH", false);
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background.
        editor.apply();
        Intent intent2 = new Intent(splashScreenActivity, LoginActivity.class);
        // The login screen gets a one-entry bundle, isFromSplash = true, built by
        // BundleUtils.toBundle from a single key/value pair.
        intent2.putExtras(BundleUtils.toBundle(new RectHighlight[]{new RectHighlight("isFromSplash", Boolean.TRUE)}));
        splashScreenActivity.startActivity(intent2);
        return Unit.INSTANCE;
    }
}
