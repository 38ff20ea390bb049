package com.bumptech.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Glide's RequestBuilder (minified name) with the minified members its callers use: H and n load
 * or prioritise, d sets the disk cache strategy, t keeps bitmaps in software, l sizes, G sets and z
 * adds a listener, K submits, E loads into a view.
 */
public class m_2<T> extends RequestBuilder<T> {

    public m_2(Glide glide, RequestManager requestManager, Class<T> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @SuppressWarnings("unchecked")
    public m_2<T> H(Object model) {
        return (m_2<T>) load(model);
    }

    @SuppressWarnings("unchecked")
    public m_2<T> n(Priority priority) {
        return (m_2<T>) priority(priority);
    }

    @SuppressWarnings("unchecked")
    public m_2<T> d(DiskCacheStrategy strategy) {
        return (m_2<T>) diskCacheStrategy(strategy);
    }

    @SuppressWarnings("unchecked")
    public m_2<T> t() {
        return (m_2<T>) disallowHardwareConfig();
    }

    @SuppressWarnings("unchecked")
    public m_2<T> l(int width, int height) {
        return (m_2<T>) override(width, height);
    }

    @SuppressWarnings("unchecked")
    public m_2<T> G(e6.f_2 listener) {
        return (m_2<T>) listener(adapt(listener));
    }

    @SuppressWarnings("unchecked")
    public m_2<T> z(e6.f_2 listener) {
        return (m_2<T>) addListener(adapt(listener));
    }

    public Object K() {
        return submit();
    }

    public Object E(ImageView view) {
        return into(view);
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
