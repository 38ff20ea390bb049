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

    public m_2<Bitmap> f() {
        return new m_2<>(requestManager.asBitmap());
    }

    public m_2<Drawable> n(Object model) {
        return new m_2<>(requestManager.load(model));
    }
}
