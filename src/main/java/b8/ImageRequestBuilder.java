package b8;

import android.net.Uri;

import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.Postprocessor;

/** Fresco's ImageRequestBuilder with the resize options and the postprocessor as fields; build hands them on. */
public final class ImageRequestBuilder {
    public final Uri uri;
    public ResizeOptions resizeOptions;
    public Postprocessor postprocessor;

    private ImageRequestBuilder(Uri uri) {
        this.uri = uri;
    }

    public static ImageRequestBuilder fromUri(Uri uri) {
        return new ImageRequestBuilder(uri);
    }

    public ImageRequest build() {
        return new ImageRequest(com.facebook.imagepipeline.request.ImageRequestBuilder.newBuilderWithSource(uri)
                .setResizeOptions(resizeOptions).setPostprocessor(postprocessor));
    }
}
