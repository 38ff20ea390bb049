package lk;

import java.io.IOException;

import okhttp3.internal.Util;

/** OkHttp's internal Util under its minified name. */
public final class c_2 {
    /** EMPTY_BYTE_ARRAY. */
    public static final byte[] a_3 = Util.EMPTY_BYTE_ARRAY;

    private c_2() {
    }

    /** readMedium: a big-endian three-byte int. */
    public static int r(okio.BufferedSource source) throws IOException {
        return Util.readMedium(source);
    }

    /** readBomAsCharset: the charset a byte-order mark names (and skips), else the given one. */
    public static java.nio.charset.Charset q(okio.BufferedSource source, java.nio.charset.Charset charset) throws IOException {
        return Util.readBomAsCharset(source, charset);
    }
}
