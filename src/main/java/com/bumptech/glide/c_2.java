package com.bumptech.glide;

import android.content.Context;
import android.content.res.Configuration;

import com.google.android.material.color.MaterialColors;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Static helpers: Retrofit services, theme colours, the screen class layouts adapt to, alerts. */
public final class c_2 {
    private c_2() {
    }

    /** The same, from the service factory's stateless builder (a fresh Retrofit builder). */
    public static <T> T c(common.RetrofitBuilder builder, Class<T> service, String baseUrl, long timeoutSeconds,
            Interceptor interceptor, Interceptor networkInterceptor) {
        return c(new Retrofit.Builder(), service, baseUrl, timeoutSeconds, interceptor, networkInterceptor);
    }

    /**
     * A Retrofit service for baseUrl: JSON through Gson, connect/read/write timeouts of
     * timeoutSeconds, the interceptor and the network interceptor added when not null.
     */
    public static <T> T c(Retrofit.Builder builder, Class<T> service, String baseUrl, long timeoutSeconds,
            Interceptor interceptor, Interceptor networkInterceptor) {
        OkHttpClient.Builder client = new OkHttpClient.Builder()
                .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(timeoutSeconds, TimeUnit.SECONDS);
        if (interceptor != null) {
            client.addInterceptor(interceptor);
        }
        if (networkInterceptor != null) {
            client.addNetworkInterceptor(networkInterceptor);
        }
        return builder.baseUrl(baseUrl)
                .client(client.build())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(service);
    }

    /** The colour the theme gives to attr. */
    public static int d(Context context, int attr) {
        return MaterialColors.getColor(context, attr, "c_2");
    }

    /**
     * The screen class, from the smallest width in dp, smallest to largest: 3 (phone, under 600),
     * 4 (600), 5 (720), 1 (960), 2 (1200 and up). Its callers read it as an enum of five (ordinal =
     * value - 1) whose page sizes and margins grow in that order.
     */
    public static int e(Context context) {
        int width = context.getResources().getConfiguration().smallestScreenWidthDp;
        if (width >= 1200) {
            return 2;
        } else if (width >= 960) {
            return 1;
        } else if (width >= 720) {
            return 5;
        } else if (width >= 600) {
            return 4;
        }
        return 3;
    }

    /** Whether the screen is in landscape. */
    public static boolean h(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /** Whether the screen is in portrait. */
    public static boolean i(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /** An alert with a message and a title (string resources) whose buttons init adds; d() shows it. */
    public static m4.c_2 a(Context context, int message, int title, Function1 init) {
        m4.c_2 alert = new m4.c_2(context);
        alert.builder.setMessage(message);
        alert.builder.setTitle(title);
        init.invoke(alert);
        return alert;
    }

    /** An alert with a message and a title (none when null) whose buttons init adds; d() shows it. */
    public static app.rubric.AlertBuilder b(Context context, String message, String title, Object init) {
        return AlertDialogs.create(context, message, title, init);
    }
}
