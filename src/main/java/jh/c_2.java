package jh;

/** Kotlin's {@code Function2} under its minified name. */
public interface c_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
