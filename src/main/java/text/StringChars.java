package text;

import kotlin.text.StringsKt;

/** Kotlin's {@code CharSequence.last()} under the name its callers use. */
public final class StringChars {
    private StringChars() {
    }

    public static char last(CharSequence text) {
        return StringsKt.last(text);
    }
}
