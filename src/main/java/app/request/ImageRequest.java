package app.request;

import com.facebook.imagepipeline.request.ImageRequestBuilder;

/** Fresco's ImageRequest, as the media detail cover (UiObserver kind 12) builds it. */
public final class ImageRequest extends com.facebook.imagepipeline.request.ImageRequest {
    ImageRequest(ImageRequestBuilder builder) {
        super(builder);
    }
}
