/*
 * LiveData observer that turns each non-null warning into UI; null values are ignored. It asks the
 * view model for a status code. Code 4 shows a snackbar immediately with the extracted text and
 * buttons wired to WarningCallback actions 0 and 1. Any other code launches a ViewStateUpdater
 * coroutine in the view model's scope, but only while no message is showing.
 */
package app.download;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.mlkit.logging.CoroutineLauncher;
import app.mlkit.logging.Intrinsics;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class WarningObserver implements Observer {
    public final BaseViewModel viewModel;
    public final View rootView;
    public final View bottomNavigation;
    public final LifecycleOwner lifecycleOwner;

    public WarningObserver(BaseViewModel baseViewModel, View rootView, BottomNavigationView bottomNavigationView, LifecycleOwner lifecycleOwner) {
        this.viewModel = baseViewModel;
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigationView;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public final void onChanged(Object obj) {
        View bottomNavigation = this.bottomNavigation;
        BaseViewModel viewModel = this.viewModel;
        // Checks the captured view model, root view and lifecycle owner before use.
        // bottomNavigation is not checked.
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        View rootView = this.rootView;
        Intrinsics.checkNotNullParameter(rootView, "$rootView");
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        Intrinsics.checkNotNullParameter(lifecycleOwner, "$lifecycleOwner");
        if (obj != null) {
            int statusCode = viewModel.getStatusCode(obj);
            if (statusCode == 4) {
                // A null text becomes an empty string before it reaches showSnackbar.
                String extractedPnr = viewModel.extractPnr(obj);
                viewModel.showSnackbar(rootView, bottomNavigation, true, false, extractedPnr == null ? "" : extractedPnr, viewModel.getItemTitle(obj), new WarningCallback(viewModel, obj, lifecycleOwner, 0), new WarningCallback(viewModel, obj, lifecycleOwner, 1));
            } else if (!viewModel.isMessageShowing) {
                ViewStateUpdater updater = new ViewStateUpdater(viewModel, obj, statusCode, rootView, bottomNavigation, lifecycleOwner, null);
                CoroutineLauncher.launch(viewModel.scope, null, 0, updater, 3);
            }
        }
    }
}
