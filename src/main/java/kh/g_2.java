package kh;

/** Kotlin's {@code FunctionAdapter} marker under its minified name (its member was removed). */
public interface g_2 {
}
