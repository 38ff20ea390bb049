package imageload;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/** Glide's BaseRequestOptions under another name; scaleTransform is its scaleOnlyTransform. */
public abstract class ImageRequestOptions extends e6.a_2 {
    public abstract ImageRequestOptions scaleTransform(DownsampleStrategy strategy, Transformation<Bitmap> transformation, boolean required);
}
