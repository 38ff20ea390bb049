package app.image.loader;

import android.net.Uri;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Starts an image request for the given {@link ImageLoader} and URI.
 */
public final class RequestBuilder {
    /**
     * The counter is static, so every builder shares one sequence.
     */
    public static final AtomicInteger counter = new AtomicInteger();
    public final ImageLoader loader;
    public final RequestParams options;
    /**
     * Request options start with only the URI; the second value is null.
     */
    public RequestBuilder(ImageLoader loader, Uri uri) { this.loader = loader; this.options = new RequestParams(uri, null); }
}
