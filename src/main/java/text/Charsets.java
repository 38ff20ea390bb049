package text;

import java.nio.charset.Charset;

/** Kotlin's {@code Charsets} under the name its callers use. */
public final class Charsets {
    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;
    public static final Charset UTF8 = UTF_8;

    private Charsets() {
    }
}
