package util;

/** Keeps only the call: the minifier removed what it did with a value whose type no longer exists. */
public final class Casts {
    private Casts() {
    }

    public static void check(Object value) {
    }
}
