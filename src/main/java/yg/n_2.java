package yg;

/** Kotlin's {@code Unit} under the name its callers use (kotlin.Unit itself is final). */
public final class n_2 {
    public static final n_2 a = new n_2();

    private n_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
