package app.function;

import yg.a_2;

/**
 * Two-argument callback; the arguments and result are untyped Objects.
 */
public interface BinaryAction extends a_2 {
    Object invoke(Object first, Object second);
}
