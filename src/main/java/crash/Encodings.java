package crash;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Stands in for Crashlytics' file encoding: metadata files are UTF-8. */
public final class Encodings {
    public static final Charset CHARSET = StandardCharsets.UTF_8;
}
