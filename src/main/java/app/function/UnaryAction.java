package app.function;

import yg.a_2;

/**
 * One-argument callback; the argument and result are untyped Objects.
 */
public interface UnaryAction extends a_2 {
    Object invoke(Object argument);
}
