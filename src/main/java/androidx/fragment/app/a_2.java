package androidx.fragment.app;

import androidx.lifecycle.Lifecycle;

/**
 * Minified BackStackRecord, wrapping one of the library's. b adds an op, c adds to the back stack,
 * e commits, f commits now, g detaches, h adds a fragment, j removes one, l caps its lifecycle, m
 * makes it the primary navigation fragment; the properties b to e are the custom animations and p
 * allows reordering.
 */
public final class a_2 {
    final BackStackRecord record;

    /** Set by c: the transaction goes to the back stack (the record's mAddToBackStack). */
    public boolean g;

    /** Cleared before a commit-now (the record's mAllowAddToBackStack). */
    public boolean h = true;

    /** The manager the transaction runs on. */
    public final s0_2 q;

    public a_2(s0_2 fragmentManager) {
        this.q = fragmentManager;
        this.record = new BackStackRecord(fragmentManager.manager);
    }

    public a_2(FragmentManager fragmentManager) {
        this(new s0_2(fragmentManager));
    }

    public final void b(a1_2 op) {
        record.addOp(op.op);
    }

    public final void c(String name) {
        record.addToBackStack(name);
        g = true;
    }

    public final int e(boolean allowStateLoss) {
        return record.commitInternal(allowStateLoss);
    }

    public final void f() {
        record.commitNow();
    }

    public final void g(Fragment fragment) {
        record.detach(fragment);
    }

    public final void h(int containerViewId, Fragment fragment, String tag, int cmd) {
        record.doAddOp(containerViewId, fragment, tag, cmd);
    }

    public final void j(Fragment fragment) {
        record.remove(fragment);
    }

    public final void l(Fragment fragment, Lifecycle.State state) {
        record.setMaxLifecycle(fragment, state);
    }

    public final void m(Fragment fragment) {
        record.setPrimaryNavigationFragment(fragment);
    }

    public final int getB() {
        return record.mEnterAnim;
    }

    public final void setB(int enterAnim) {
        record.mEnterAnim = enterAnim;
    }

    public final int getC() {
        return record.mExitAnim;
    }

    public final void setC(int exitAnim) {
        record.mExitAnim = exitAnim;
    }

    public final int getD() {
        return record.mPopEnterAnim;
    }

    public final void setD(int popEnterAnim) {
        record.mPopEnterAnim = popEnterAnim;
    }

    public final int getE() {
        return record.mPopExitAnim;
    }

    public final void setE(int popExitAnim) {
        record.mPopExitAnim = popExitAnim;
    }

    public final boolean getP() {
        return record.mReorderingAllowed;
    }

    public final void setP(boolean reorderingAllowed) {
        record.setReorderingAllowed(reorderingAllowed);
    }
}
