package app.function;

import yg.a_2;

/**
 * Zero-argument callback; the result is an untyped Object that callers cast.
 */
public interface NoArgAction extends a_2 {
    Object invoke();
}
