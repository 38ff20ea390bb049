package app.function;

/** Kotlin's {@code Function3} under a minified name. */
public interface d_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
