package app.home.listeners;

import android.util.SparseArray;
import android.view.MenuItem;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Bottom navigation reselections, by kind. Kind 3 (the main screen's tabs): the picked tab goes
 * back to its first screen.
 */
public final class ReselectListener implements BottomNavigationView.OnNavigationItemReselectedListener {
    public final int kind;
    public final SparseArray graphIdToTag;
    public final FragmentManager fragmentManager;

    public ReselectListener(int kind, SparseArray graphIdToTag, FragmentManager fragmentManager) {
        this.kind = kind;
        this.graphIdToTag = graphIdToTag;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void onNavigationItemReselected(MenuItem item) {
        String tag = (String) graphIdToTag.get(item.getItemId());
        NavHostFragment selectedFragment = (NavHostFragment) fragmentManager.findFragmentByTag(tag);
        if (selectedFragment != null) {
            NavController navController = selectedFragment.getNavController();
            navController.popBackStack(navController.getGraph().getStartDestination(), false);
        }
    }
}
