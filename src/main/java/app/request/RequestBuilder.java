package app.request;

import android.net.Uri;

import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.facebook.imagepipeline.request.Postprocessor;

/** Fresco's ImageRequestBuilder with the two settings the media detail cover sets, as fields. */
public final class RequestBuilder {
    public final Uri source;
    public ResizeOptions resizeOptions;
    public Postprocessor postprocessor;

    private RequestBuilder(Uri source) {
        this.source = source;
    }

    public static RequestBuilder forSource(Uri source) {
        return new RequestBuilder(source);
    }

    public ImageRequest build() {
        return new ImageRequest(ImageRequestBuilder.newBuilderWithSource(source)
                .setResizeOptions(resizeOptions)
                .setPostprocessor(postprocessor));
    }
}
