package androidx.fragment.app;

/** Minified FragmentTransaction.Op: a command (7 attaches) on a fragment. */
public final class a1_2 {
    final FragmentTransaction.Op op;

    public a1_2(Fragment fragment, int cmd) {
        this.op = new FragmentTransaction.Op(cmd, fragment);
    }
}
