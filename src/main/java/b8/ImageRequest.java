package b8;

import com.facebook.imagepipeline.request.ImageRequestBuilder;

/** Fresco's ImageRequest under its minified name. */
public class ImageRequest extends com.facebook.imagepipeline.request.ImageRequest {
    public ImageRequest(ImageRequestBuilder builder) {
        super(builder);
    }
}
