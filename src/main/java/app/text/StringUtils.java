package app.text;

/** String helpers of the account screen's labels. */
public final class StringUtils {
    private StringUtils() {
    }

    /** The label without its trailing "%1$s" placeholder (Kotlin's removeSuffix), so a value can follow it. */
    public static String removePlaceholderSuffix(String label) {
        return kotlin.text.StringsKt.removeSuffix(label, (CharSequence) "%1$s");
    }
}
