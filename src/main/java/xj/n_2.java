package xj;

import java.util.List;

import kotlin.text.StringsKt;

/** Kotlin's string functions (StringsKt, minified name). */
public final class n_2 {
    private n_2() {
    }

    /** split(delimiters), without ignoring case and without limit. */
    public static List<String> I(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** trim() of a string. */
    public static String k(String text) {
        return StringsKt.trim((CharSequence) text).toString();
    }

    /** equals(other, ignoreCase). */
    public static boolean l(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    /** replace(oldValue, newValue), without ignoring case. */
    public static String E(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** equals(other, ignoreCase = true). */
    public static boolean o(String text, String other) {
        return StringsKt.equals(text, other, true);
    }
}
