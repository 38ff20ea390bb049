package common;

/** Kotlin's {@code Unit} under the name its callers use (kotlin.Unit itself is final). */
public final class EmptyResult {
    public static final EmptyResult VALUE = new EmptyResult();

    private EmptyResult() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
