package core;

/** Kotlin's {@code Unit} under the name its callers use (kotlin.Unit itself is final). */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
