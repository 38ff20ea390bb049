/*
 * Holds the six values for one navigation setup: fragment manager, sparse array of items,
 * callback, tag, scope and lifecycle owner. All are set once in the constructor and never change.
 */
package app.ui.callbacks;

import android.util.SparseArray;

import androidx.fragment.app.s0_2;
import androidx.lifecycle.q0_2;

import kh.r_2;
import kh.v_2;

public final class NavigationArgs implements fa.d_2 {
    public final v_2 callback;
    public final q0_2 lifecycleOwner;
    public final s0_2 fragmentManager;
    /**
     * The caller's SparseArray itself is stored, so later changes the caller makes to it show
     * through here.
     */
    public final SparseArray items;
    public final r_2 scope;
    public final String tag;

    public NavigationArgs(s0_2 fragmentManager, SparseArray sparseArray, v_2 callback, String str, r_2 scope, q0_2 lifecycleOwner) {
        this.fragmentManager = fragmentManager;
        this.items = sparseArray;
        this.callback = callback;
        this.tag = str;
        this.scope = scope;
        this.lifecycleOwner = lifecycleOwner;
    }
}
