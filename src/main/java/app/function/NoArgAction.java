package app.function;

import yg.a_2;

/**
 * Zero-argument callback; the result is an untyped Object that callers cast. It is Kotlin's
 * Function0, so the merged lazy resolvers that implement it can be handed to lazy().
 */
public interface NoArgAction extends a_2, kotlin.jvm.functions.Function0<Object> {
    Object invoke();
}
