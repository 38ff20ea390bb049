package app.function;

import yg.a_2;

/**
 * One-argument callback; the argument and result are untyped Objects. It is Kotlin's Function1 (b_2), so
 * the merged lambdas that implement it can be handed on as one-argument functions.
 */
public interface UnaryAction extends a_2, b_2 {
    Object invoke(Object argument);
}
