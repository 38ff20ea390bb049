package androidx.fragment.app;

/** The same exception as x_2 under a longer name. */
public class NoBranchMatchedException extends x_2 {
    public NoBranchMatchedException(Object unused) {
        super(unused);
    }
}
