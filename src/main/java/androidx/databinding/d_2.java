package androidx.databinding;

/**
 * Minified InverseBindingListener, which the merged holder classes implement: r() reads a view's
 * value back into its view model (two-way binding).
 */
public interface d_2 extends InverseBindingListener {
    void r();

    @Override
    default void onChange() {
        r();
    }
}
