package app.ui.callbacks;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.q0_2;
import androidx.navigation.NavController;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import runtime.DownloadController;
import runtime.SearchResultsHolder;

/**
 * The main screen's back stack changed: when the first tab is no longer under the shown one, the
 * first tab is selected again, and a selected controller left with no screen shows its graph again.
 */
public final class BackStackListener implements FragmentManager.OnBackStackChangedListener {
    public final DownloadController isOnFirstFragment;
    public final FragmentManager fragmentManager;
    public final String firstFragmentTag;
    public final BottomNavigationView navView;
    public final SearchResultsHolder firstItemId;
    public final q0_2 selectedNavController;

    public BackStackListener(DownloadController isOnFirstFragment, FragmentManager fragmentManager, String firstFragmentTag,
            BottomNavigationView navView, SearchResultsHolder firstItemId, q0_2 selectedNavController) {
        this.isOnFirstFragment = isOnFirstFragment;
        this.fragmentManager = fragmentManager;
        this.firstFragmentTag = firstFragmentTag;
        this.navView = navView;
        this.firstItemId = firstItemId;
        this.selectedNavController = selectedNavController;
    }

    @Override
    public void onBackStackChanged() {
        if (!isOnFirstFragment.value && !isOnBackStack()) {
            navView.setSelectedItemId(firstItemId.value);
        }
        NavController controller = (NavController) selectedNavController.getValue();
        if (controller != null && controller.getCurrentDestination() == null) {
            controller.navigate(controller.getGraph().getId());
        }
    }

    private boolean isOnBackStack() {
        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
            if (firstFragmentTag.equals(fragmentManager.getBackStackEntryAt(i).getName())) {
                return true;
            }
        }
        return false;
    }
}
