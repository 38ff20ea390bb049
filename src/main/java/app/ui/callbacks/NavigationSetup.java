/*
 * Holds, without logic, the scope, fragment manager, title, bottom navigation view, callback and
 * store used to wire up bottom navigation.
 */
package app.ui.callbacks;

import androidx.fragment.app.s0_2;
import androidx.lifecycle.q0_2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import kh.r_2;
import kh.t_2;

public final class NavigationSetup {
    public final r_2 scope;
    public final BottomNavigationView navView;
    public final String title;
    public final s0_2 fragmentManager;
    public final q0_2 store;
    public final t_2 callback;

    /**
     * The parameter order differs from the field order: the title comes before the view, so
     * callers must match this signature.
     */
    public NavigationSetup(r_2 scope, s0_2 fragmentManager, String str, BottomNavigationView bottomNavigationView, t_2 callback, q0_2 store) {
        this.scope = scope;
        this.fragmentManager = fragmentManager;
        this.title = str;
        this.navView = bottomNavigationView;
        this.callback = callback;
        this.store = store;
    }
}
