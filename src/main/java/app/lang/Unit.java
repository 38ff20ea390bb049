package app.lang;

/** Kotlin's {@code Unit} under the name its callers use (kotlin.Unit itself is final). */
public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
