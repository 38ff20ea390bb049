package app.text;

/** Kotlin's string extensions, as {@link text.StringSplitter} holds them. */
public final class StringSplitter extends text.StringSplitter {
    private StringSplitter() {
    }
}
