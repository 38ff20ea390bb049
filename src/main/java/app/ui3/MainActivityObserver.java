/*
 * Applies a received value to MainActivity, chosen by index. Index 0 takes a connectivity flag and
 * starts a session refresh or a config refresh once. Index 1 takes a count for the bottom
 * navigation badge. Every other index takes a toolbar title.
 */
package app.ui3;

import android.content.Context;
import android.util.SparseArray;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.lifecycle.r0_2;

import app.databinding.MainScreenBinding;
import app.download.PressViewModel;
import app.mlkit.logging.CoroutineLauncher;
import app.mlkit.logging.Intrinsics;

import com.tornetec.android.afpress.ui.main.MainActivity;

import scheduling.DispatcherProvider;

import viewmodel.Scopes;

public final class MainActivityObserver implements r0_2 {
    public final MainActivity activity;
    public final int index;

    public MainActivityObserver(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void a(Object obj) {
        int index = this.index;
        MainActivity activity = this.activity;
        switch (index) {
            case 0: {
                Boolean isConnected = (Boolean) obj;
                int flags = MainActivity.DEFAULT_FLAGS;
                Intrinsics.checkParameterNotNull(activity, "this$0");
                Intrinsics.checkExpressionNotNull(isConnected, "isConnected");
                // The intent is handled on the first true value only. False values leave
                // hasHandledIntent unset, so the first later connection still triggers it.
                if (isConnected && !activity.hasHandledIntent) {
                    // A missing refreshSession extra counts as true, so the session refresh in the
                    // view model's scope on the background dispatcher is the default path; false
                    // refreshes the configLazy value instead.
                    if (activity.getIntent().getBooleanExtra("refreshSession", true)) {
                        MainViewModel viewModel = activity.getViewModel();
                        viewModel.getClass();
                        CoroutineLauncher.launch(Scopes.viewModelScope(viewModel), DispatcherProvider.background, 0, new SessionRefreshTask(viewModel, null), 2);
                    } else {
                        ((PressViewModel) activity.getViewModel().configLazy.getValue()).refresh();
                    }
                    // The flag is set after either path, so a later reconnection starts neither
                    // refresh again.
                    activity.hasHandledIntent = true;
                    return;
                }
                return;
            }
            case 1: {
                Integer count = (Integer) obj;
                int flags = MainActivity.DEFAULT_FLAGS;
                Intrinsics.checkParameterNotNull(activity, "this$0");
                BottomNavigationView bottomNavigation = ((MainScreenBinding) activity.getBinding()).bottomNavigation;
                // The badge always belongs to the third menu item, so the menu must have at least
                // three items. It is created once per item id and reused for later counts.
                int itemId = bottomNavigation.getMenu().getItem(2).getItemId();
                BadgeDrawable badge = bottomNavigation.getOrCreateBadge(itemId);
                Intrinsics.checkExpressionNotNull(count, "count");
                // A count of zero or less hides the badge. The count shown is clamped at 0.
                badge.setVisible(count.intValue() > 0);
                badge.setNumber(Math.max(0, count.intValue()));
                return;
            }
            default: {
                String title = (String) obj;
                int flags = MainActivity.DEFAULT_FLAGS;
                Intrinsics.checkParameterNotNull(activity, "this$0");
                ((MainScreenBinding) activity.getBinding()).toolbarTitle.setText(title);
                MainScreenBinding mainScreenBinding = (MainScreenBinding) activity.getBinding();
                // 0 and 8 are View.VISIBLE and View.GONE. The title shows only when it is
                // non-empty, and the logo shows exactly when the title is null or empty. For
                // example, "" hides the title and shows the logo.
                int visibility = 0;
                if (title == null || title.length() == 0) {
                    visibility = 8;
                }
                mainScreenBinding.toolbarTitle.setVisibility(visibility);
                ((MainScreenBinding) activity.getBinding()).logoImage.setVisibility((title == null || title.length() == 0) ? 0 : 8);
                return;
            }
        }
    }
}
