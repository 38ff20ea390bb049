package com.bumptech.glide;

import android.view.View;

/** Glide under its minified name: f(view) gives the requests of the view's screen, n(model) starts one. */
public final class b_2 {
    private b_2() {
    }

    public static Requests f(View view) {
        return new Requests(Glide.with(view));
    }

    /** Glide's RequestManager as its minified callers use it. */
    public static final class Requests {
        public final RequestManager manager;

        Requests(RequestManager manager) {
            this.manager = manager;
        }

        public final m_2 n(String model) {
            return new m_2(manager.load(model));
        }
    }
}
