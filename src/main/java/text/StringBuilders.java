package text;

/** Small string helpers the minifier outlined from toString methods and data-class hashCode. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static String concat(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String appendAndBuild(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /** The hash of an enum passed as ordinal + 1. */
    public static int hashOf(int value) {
        return Integer.hashCode(value);
    }
}
