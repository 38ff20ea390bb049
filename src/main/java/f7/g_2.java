package f7;

import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

/**
 * Fresco's BaseControllerListener (minified name): b is onRelease, c onFinalImageSet (with the
 * image info as w7.h_2) and e onFailure.
 */
public class g_2 extends BaseControllerListener<ImageInfo> {
    public void b(String id) {
    }

    public void c(String id, w7.h_2 imageInfo, Animatable animatable) {
    }

    public void e(String id, Throwable throwable) {
    }

    @Override
    public void onRelease(String id) {
        b(id);
    }

    @Override
    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
        c(id, imageInfo != null ? new w7.h_2(imageInfo) : null, animatable);
    }

    @Override
    public void onFailure(String id, Throwable throwable) {
        e(id, throwable);
    }
}
