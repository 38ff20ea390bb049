package app.support;

/**
 * Kotlin's string concatenation helper; also the argument type of the "no when-branch matched"
 * throws (androidx.fragment.app.x_2), which the callers always pass as null.
 */
public final class Strings {
    private Strings() {
    }

    public static String concat(String prefix, int value) {
        return prefix + value;
    }
}
