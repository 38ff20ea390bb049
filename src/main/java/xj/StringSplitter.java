package xj;

import kotlin.text.StringsKt;

/** Kotlin's CharSequence.contains(other), case-sensitive. */
public final class StringSplitter {
    private StringSplitter() {
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }
}
