package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import imageload.ImageRequestOptions;

/**
 * Glide's RequestBuilder under its minified name: a wrapper handing each call on to the library's
 * builder (n priority, E into a view).
 */
public final class m_2 extends ImageRequestOptions {
    public RequestBuilder<Drawable> builder;

    public m_2(RequestBuilder<Drawable> builder) {
        this.builder = builder;
    }

    public final m_2 n(Priority priority) {
        builder = builder.priority(priority);
        return this;
    }

    @Override
    public final m_2 d(DiskCacheStrategy strategy) {
        builder = builder.diskCacheStrategy(strategy);
        return this;
    }

    @Override
    public final m_2 t() {
        builder = builder.dontAnimate();
        return this;
    }

    @Override
    public final m_2 v(Transformation<Bitmap> transformation, boolean required) {
        builder = builder.transform(transformation);
        return this;
    }

    @SafeVarargs
    @Override
    public final m_2 x(Transformation<Bitmap>... transformations) {
        builder = builder.transform(transformations);
        return this;
    }

    @Override
    public final m_2 scaleTransform(DownsampleStrategy strategy, Transformation<Bitmap> transformation, boolean required) {
        builder = builder.downsample(strategy).transform(transformation);
        return this;
    }

    public final void E(ImageView view) {
        builder.into(view);
    }
}
