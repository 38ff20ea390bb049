package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/** Glide's RequestManager (minified name): f asks for a bitmap, n loads a model as a drawable. */
public final class o_2 {
    public final RequestManager requestManager;
    public final Context context;

    public o_2(RequestManager requestManager, Context context) {
        this.requestManager = requestManager;
        this.context = context;
    }

    @SuppressWarnings("unchecked")
    public m_2<Bitmap> f() {
        return (m_2<Bitmap>) new m_2<>(Glide.get(context), requestManager, Bitmap.class, context).decode(Bitmap.class);
    }

    @SuppressWarnings("unchecked")
    public m_2<Drawable> n(Object model) {
        return new m_2<>(Glide.get(context), requestManager, Drawable.class, context).H(model);
    }
}
