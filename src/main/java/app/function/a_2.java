package app.function;

/** Kotlin's {@code Function0} under a minified name. */
public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
}
