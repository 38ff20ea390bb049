package androidx.navigation.fragment;

import androidx.navigation.NavController;

/** Minified NavHostFragment: n() is getNavController(). */
public class c_2 extends NavHostFragment {
    public final NavController n() {
        return getNavController();
    }
}
