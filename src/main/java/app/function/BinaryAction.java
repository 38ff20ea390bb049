package app.function;

import yg.a_2;

/**
 * Two-argument callback; the arguments and result are untyped Objects. It is Kotlin's Function2,
 * so the suspend lambdas that implement it can be launched as coroutines.
 */
public interface BinaryAction extends a_2, kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object invoke(Object first, Object second);
}
