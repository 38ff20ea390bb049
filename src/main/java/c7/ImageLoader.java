package c7;

import com.facebook.drawee.backends.pipeline.Fresco;

import f7.ControllerBuilder;
import r7.ImagePipeline;

/** Fresco's entry point under its minified name: its image pipeline and a new controller builder. */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static ImagePipeline getPipeline() {
        return new ImagePipeline(Fresco.getImagePipeline());
    }

    public static ControllerBuilder newControllerBuilder() {
        return new ControllerBuilder();
    }
}
