package app.util;

/** The minifier's outlined enum helper: the ordinal of an enum passed as ordinal + 1. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static int ordinal(int value) {
        return value - 1;
    }
}
