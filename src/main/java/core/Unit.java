package core;

/** Kotlin's {@code Unit} under the name its callers use (kotlin.Unit itself is final). */
public final class Unit {
    public static final Unit INSTANCE = new Unit();
    /** The same instance under its minified field name. */
    public static final Unit a = INSTANCE;

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
