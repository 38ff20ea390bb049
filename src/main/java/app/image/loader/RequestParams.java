package app.image.loader;

import android.net.Uri;

/** A request's options as RequestBuilder starts them: the image's address and a second value, null at first. */
public final class RequestParams {
    public final Uri uri;
    public final Object extra;

    public RequestParams(Uri uri, Object extra) {
        this.uri = uri;
        this.extra = extra;
    }
}
