package androidx.fragment.app;

/**
 * Minified FragmentManager, wrapping the library's: D finds a fragment by tag, L tells whether
 * the state is saved, w enqueues an action, z runs one at once.
 */
public final class s0_2 {
    public final FragmentManager manager;

    public s0_2(FragmentManager manager) {
        this.manager = manager;
    }

    public final Fragment D(String tag) {
        return manager.findFragmentByTag(tag);
    }

    public final boolean L() {
        return manager.isStateSaved();
    }

    public final void w(FragmentManager.OpGenerator action, boolean allowStateLoss) {
        manager.enqueueAction(action, allowStateLoss);
    }

    /** Runs the transaction at once (FragmentManager.execSingleAction). */
    public final void z(a_2 transaction, boolean allowStateLoss) {
        manager.execSingleAction(transaction.record, allowStateLoss);
    }
}
