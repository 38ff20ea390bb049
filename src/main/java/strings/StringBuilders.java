package strings;

/** A string helper the minifier outlined from toString methods. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static String concat(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
