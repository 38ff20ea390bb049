package app.function;

/** Kotlin's {@code Function2} as the suspend lambdas of this package name it. */
public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
