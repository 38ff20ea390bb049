package app.controllers;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.request.ImageRequest;

/** Fresco's drawee controller builder with the request and the controller it replaces as fields. */
public class ControllerBuilder {
    public ImageRequest imageRequest;
    public DraweeController oldController;

    public DraweeController build() {
        return Fresco.newDraweeControllerBuilder().setImageRequest(imageRequest).setOldController(oldController).build();
    }
}
