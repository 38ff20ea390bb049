package app.controller;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.interfaces.DraweeController;

import app.request.ImageRequest;

/** Fresco's drawee controller builder with the settings UiObserver sets, as fields. */
public final class ControllerBuilder {
    public ImageRequest request;
    public DraweeController oldController;
    public ControllerListener listener;

    public DraweeController build() {
        return Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setOldController(oldController)
                .setControllerListener(listener)
                .build();
    }
}
