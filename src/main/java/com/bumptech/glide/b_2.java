package com.bumptech.glide;

import android.content.Context;
import android.view.View;

/**
 * Glide (minified name): b(context).c(context) and e(context) are Glide.with(context), f(view) is
 * Glide.with(view) (the requests of the view's screen), each as the minified request manager o_2.
 */
public final class b_2 {
    public final Context context;

    private b_2(Context context) {
        this.context = context;
    }

    public static b_2 b(Context context) {
        return new b_2(context);
    }

    public o_2 c(Context context) {
        return e(context);
    }

    public static o_2 e(Context context) {
        return new o_2(Glide.with(context), context);
    }

    public static o_2 f(View view) {
        return new o_2(Glide.with(view), view.getContext());
    }
}
