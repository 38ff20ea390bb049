package app.util;

/** The Room type converter instance a DAO keeps; it holds no state (the argument is unused). */
public final class IdentifierTypeConverter {
    public IdentifierTypeConverter(Object unused) {
    }
}
