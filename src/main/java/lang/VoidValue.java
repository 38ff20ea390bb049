package lang;

/** Kotlin's {@code Unit} under the name its callers use (kotlin.Unit itself is final). */
public final class VoidValue {
    public static final VoidValue INSTANCE = new VoidValue();

    private VoidValue() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
