package app.function;

/** Kotlin's {@code Function2} under a minified name. */
public interface c_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
