package e6;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Glide's BaseRequestOptions under its minified name, as the wrapper com.bumptech.glide.m_2 hands
 * it on to a Glide RequestBuilder: d disk cache strategy, t no animation, v one transformation, x
 * several.
 */
public abstract class a_2 {
    public abstract a_2 d(DiskCacheStrategy strategy);

    public abstract a_2 t();

    public abstract a_2 v(Transformation<Bitmap> transformation, boolean required);

    public abstract a_2 x(Transformation<Bitmap>... transformations);
}
