package yg;

/** Kotlin's {@code Function} marker under its minified name. */
public interface a_2 extends kotlin.Function<Object> {
}
