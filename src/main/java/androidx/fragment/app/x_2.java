package androidx.fragment.app;

import kotlin.NoWhenBranchMatchedException;

/** Minified NoWhenBranchMatchedException; the argument is unused. */
public class x_2 extends NoWhenBranchMatchedException {
    public x_2(Object unused) {
    }
}
