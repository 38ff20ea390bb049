/*
 * Observer whose kind selects one of three reactions for LoginActivity: kind 0 watches
 * connectivity, kind 1 watches login success, and any other kind receives download errors. The
 * first two act only on a true value, and after acting they call k with the activity on the view
 * model's isConnected or loginSucceeded.
 */
package app.login;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.tornetec.android.afpress.ui.login.LoginActivity;
import com.tornetec.android.afpress.ui.main.MainActivity;

import java.util.Arrays;

import app.error.DownloadException;
import app.helpers.ActivityLauncher;
import scheduling.DispatcherProvider;
import app.ktx.BundleUtils;
import app.mlkit.logging.CoroutineLauncher;
import app.tuples.KeyValue;

import app.mlkit.logging.l8_2;

public final class LoginObserver implements Observer {

    public final int kind;
    public final LoginActivity activity;

    public LoginObserver(LoginActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        int kind = this.kind;
        LoginActivity activity = this.activity;
        switch (kind) {
            case 0: {
                Boolean isConnected = (Boolean) it;
                l8_2.k(activity, "this$0");
                l8_2.j(isConnected, "isConnected");
                // The Boolean is unboxed here, so it must be non-null. Nothing happens unless
                // activity.isFromSplash is also set.
                if (isConnected && activity.isFromSplash) {
                    LoginViewModel viewModel = activity.getViewModel();
                    // Starts a ReconnectTask on DispatcherProvider.background within the view
                    // model's scope.
                    CoroutineLauncher.launch(BundleUtils.scopeOf(viewModel), DispatcherProvider.background, 0, new ReconnectTask(viewModel, null), 2);
                    activity.getViewModel().isConnected.k(activity);
                }
                return;
            }
            case 1: {
                Boolean succeeded = (Boolean) it;
                l8_2.k(activity, "this$0");
                l8_2.j(succeeded, "it");
                if (succeeded) {
                    activity.getViewModel().loginSucceeded.k(activity);
                    // MainActivity is started only on the isFromSplash path, with the extra
                    // refreshSession set to false. The activity finishes on every successful login
                    // either way.
                    if (activity.isFromSplash) {
                        KeyValue[] extras = new KeyValue[1];
                        Boolean refreshSession = Boolean.FALSE;
                        extras[0] = new KeyValue("refreshSession", refreshSession);
                        Intent intent = new Intent(activity, MainActivity.class);
                        intent.putExtras(BundleUtils.toBundle(Arrays.copyOf(extras, 1)));
                        ActivityLauncher.startActivity(activity, intent);
                    }
                    activity.finish();
                }
                return;
            }
            default:
                // The value is cast to DownloadException, so any other type throws
                // ClassCastException.
                LoginActivity.showErrors(activity, (DownloadException) it);
                return;
        }
    }
}
