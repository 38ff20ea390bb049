package app.function;

/** Kotlin's {@code Function0} as the lambdas of this package name it. */
public interface Function0 extends kotlin.jvm.functions.Function0<Object> {
}
