package app.action;

/** Kotlin's {@code Function2} under the name its callers use. */
public interface BinaryFunction extends app.function.c_2 {
}
