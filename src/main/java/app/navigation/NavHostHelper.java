package app.navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.fragment.c_2;

import com.tornetec.android.afpress.R;

/** The main screen's tabs: one navigation host fragment per tab graph, found again by its tag. */
public final class NavHostHelper {
    private NavHostHelper() {
    }

    /** The host of the graph under this tag; made and added to the tab container the first time. */
    public static c_2 obtainNavHostFragment(FragmentManager fragmentManager, String fragmentTag, int navGraphId) {
        Fragment existing = fragmentManager.findFragmentByTag(fragmentTag);
        if (existing != null) {
            return (c_2) existing;
        }
        c_2 navHostFragment = new c_2();
        navHostFragment.setArguments(NavHostFragment.create(navGraphId).getArguments());
        fragmentManager.beginTransaction().add(R.id.nav_host_container, navHostFragment, fragmentTag).commitNow();
        return navHostFragment;
    }
}
