package text;

/** A string concatenation the minifier outlined. */
public final class Strings {
    private Strings() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
