package app.requests;

import android.net.Uri;

import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

/** Fresco's ImageRequestBuilder with the resize options as a field; build hands them on. */
public final class RequestBuilder {
    public final Uri uri;
    public ResizeOptions resizeOptions;

    private RequestBuilder(Uri uri) {
        this.uri = uri;
    }

    public static RequestBuilder forUri(Uri uri) {
        return new RequestBuilder(uri);
    }

    public ImageLoadRequest build() {
        return new ImageLoadRequest(ImageRequestBuilder.newBuilderWithSource(uri).setResizeOptions(resizeOptions));
    }
}
