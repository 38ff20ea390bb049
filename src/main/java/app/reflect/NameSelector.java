/*
 * Casts its argument to fj.m_2 and returns its f(), so any other type throws ClassCastException;
 * shared through the static INSTANCE.
 */
package app.reflect;

import app.function.UnaryAction;

public final class NameSelector extends kh.k_2 implements UnaryAction {

    public static final NameSelector INSTANCE;

    public NameSelector() {
        super(1);
    }

    static {
        NameSelector selector = new NameSelector();
        INSTANCE = selector;
    }

    @Override
    public final Object invoke(Object it) {
        fj.m_2 named = (fj.m_2) it;
        return named.f();
    }

}
