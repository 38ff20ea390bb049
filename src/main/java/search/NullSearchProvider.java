/*
 * Singleton no-argument callback whose invoke returns the shared n_2.a object on every call.
 */
package search;

import app.function.a_2;
import kh.k_2;
import yg.n_2;

public final class NullSearchProvider extends k_2 implements a_2 {

    public static final NullSearchProvider INSTANCE = new NullSearchProvider();

    public NullSearchProvider() {
        super(0);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Object invoke() {
        return n_2.a;
    }
}
