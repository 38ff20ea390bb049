package app.ui.callbacks;

import android.util.SparseArray;
import android.view.MenuItem;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.q0_2;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import runtime.DownloadController;
import runtime.InitCallback;

/**
 * A tab of the main screen's bottom navigation was picked: its host is shown over the first tab's
 * (which stays on the back stack, so back returns to it) and its controller becomes the selected one.
 */
public final class NavItemSelectedListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final FragmentManager fragmentManager;
    public final SparseArray graphIdToTag;
    public final InitCallback selectedItemTag;
    public final String firstFragmentTag;
    public final DownloadController isOnFirstFragment;
    public final q0_2 selectedNavController;

    public NavItemSelectedListener(FragmentManager fragmentManager, SparseArray graphIdToTag, InitCallback selectedItemTag,
            String firstFragmentTag, DownloadController isOnFirstFragment, q0_2 selectedNavController) {
        this.fragmentManager = fragmentManager;
        this.graphIdToTag = graphIdToTag;
        this.selectedItemTag = selectedItemTag;
        this.firstFragmentTag = firstFragmentTag;
        this.isOnFirstFragment = isOnFirstFragment;
        this.selectedNavController = selectedNavController;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        if (fragmentManager.isStateSaved()) {
            return false;
        }
        String newlySelectedItemTag = (String) graphIdToTag.get(item.getItemId());
        if (newlySelectedItemTag == null || newlySelectedItemTag.equals(selectedItemTag.value)) {
            return false;
        }
        // Back to the first tab alone, then the picked tab goes on top of it.
        fragmentManager.popBackStack(firstFragmentTag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        NavHostFragment selectedFragment = (NavHostFragment) fragmentManager.findFragmentByTag(newlySelectedItemTag);
        if (!firstFragmentTag.equals(newlySelectedItemTag)) {
            FragmentTransaction transaction = fragmentManager.beginTransaction()
                    .attach(selectedFragment)
                    .setPrimaryNavigationFragment(selectedFragment);
            for (int i = 0; i < graphIdToTag.size(); i++) {
                if (!newlySelectedItemTag.equals(graphIdToTag.valueAt(i))) {
                    transaction.detach(fragmentManager.findFragmentByTag(firstFragmentTag));
                }
            }
            transaction.addToBackStack(firstFragmentTag).setReorderingAllowed(true).commit();
        }
        selectedItemTag.value = newlySelectedItemTag;
        isOnFirstFragment.value = firstFragmentTag.equals(newlySelectedItemTag);
        selectedNavController.l(selectedFragment.getNavController());
        return true;
    }
}
