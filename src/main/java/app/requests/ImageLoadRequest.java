package app.requests;

import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

/** Fresco's ImageRequest under the name its callers use. */
public class ImageLoadRequest extends ImageRequest {
    public ImageLoadRequest(ImageRequestBuilder builder) {
        super(builder);
    }
}
