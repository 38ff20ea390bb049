package s;

/** The ordinal of an unboxed warning type (see g_2.e), which the warning switches select on. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static int getCode(int type) {
        return g_2.e(type);
    }
}
