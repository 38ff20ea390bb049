package app.imaging;

import com.facebook.drawee.backends.pipeline.Fresco;

import app.controller.ControllerBuilder;
import app.pipeline.ImagePipeline;

/** Fresco's entry points under the name UiObserver uses. */
public final class ImagingEntry {
    private ImagingEntry() {
    }

    public static ImagePipeline getPipeline() {
        return new ImagePipeline(Fresco.getImagePipeline());
    }

    public static ControllerBuilder newControllerBuilder() {
        return new ControllerBuilder();
    }
}
