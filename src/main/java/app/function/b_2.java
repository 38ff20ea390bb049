package app.function;

/** Kotlin's {@code Function1} under a minified name. */
public interface b_2 extends kotlin.jvm.functions.Function1<Object, Object> {
}
