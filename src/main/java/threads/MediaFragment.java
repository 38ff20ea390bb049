package threads;

import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;

/** OkHttp's internal Util under the name its callers use. */
public final class MediaFragment {
    private MediaFragment() {
    }

    /** A timeout in milliseconds, checked as OkHttp checks its own. */
    public static int toDuration(long duration, TimeUnit unit) {
        return Util.checkDuration("timeout", duration, unit);
    }

    /** The charset named by a byte order mark at the start of source, else the given one. */
    public static Charset readAll(okio.BufferedSource source, Charset charset) throws java.io.IOException {
        return Util.readBomAsCharset(source, charset);
    }
}
