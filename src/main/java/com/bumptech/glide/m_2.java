package com.bumptech.glide;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import imageload.ImageRequestOptions;

/**
 * Glide's RequestBuilder under its minified name: a wrapper handing each call on to the library's
 * builder (H load, n priority, d disk cache strategy, t no animation, l size, G sets and z adds a
 * listener, K submits, E loads into a view).
 */
public final class m_2<T> extends ImageRequestOptions {
    public RequestBuilder<T> builder;

    public m_2(RequestBuilder<T> builder) {
        this.builder = builder;
    }

    public final m_2<T> H(Object model) {
        builder = builder.load(model);
        return this;
    }

    public final m_2<T> n(Priority priority) {
        builder = builder.priority(priority);
        return this;
    }

    @Override
    public final m_2<T> d(DiskCacheStrategy strategy) {
        builder = builder.diskCacheStrategy(strategy);
        return this;
    }

    @Override
    public final m_2<T> t() {
        builder = builder.dontAnimate();
        return this;
    }

    @Override
    public final m_2<T> v(Transformation<Bitmap> transformation, boolean required) {
        builder = builder.transform(transformation);
        return this;
    }

    @SafeVarargs
    @Override
    public final m_2<T> x(Transformation<Bitmap>... transformations) {
        builder = builder.transform(transformations);
        return this;
    }

    @Override
    public final m_2<T> scaleTransform(DownsampleStrategy strategy, Transformation<Bitmap> transformation, boolean required) {
        builder = builder.downsample(strategy).transform(transformation);
        return this;
    }

    public final m_2<T> l(int width, int height) {
        builder = builder.override(width, height);
        return this;
    }

    public final m_2<T> G(e6.f_2 listener) {
        builder = builder.listener(adapt(listener));
        return this;
    }

    public final m_2<T> z(e6.f_2 listener) {
        builder = builder.addListener(adapt(listener));
        return this;
    }

    public final Object K() {
        return builder.submit();
    }

    public final Object E(ImageView view) {
        return builder.into(view);
    }

    /** Glide's RequestListener calling the minified one. */
    public static <R> RequestListener<R> adapt(final e6.f_2 listener) {
        return new RequestListener<R>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<R> target, boolean isFirstResource) {
                return listener.i(new s5.a0_2(e), new f6.g_2(target));
            }

            @Override
            public boolean onResourceReady(R resource, Object model, Target<R> target, DataSource dataSource, boolean isFirstResource) {
                return listener.f(resource, model, new f6.g_2(target), new q5.a_2(dataSource), isFirstResource);
            }
        };
    }
}
