package com.bumptech.glide;

import android.content.Context;

import app.rubric.AlertBuilder;
import app.function.UnaryAction;

/** The app's alert { } helper: an alert with a message and a title whose buttons init adds. */
public final class Alerts {
    private Alerts() {
    }

    public static AlertBuilder alert(Context context, int message, int title, UnaryAction init) {
        AlertBuilder alert = new AlertBuilder(context);
        alert.builder.setMessage(message);
        alert.builder.setTitle(title);
        init.invoke(alert);
        return alert;
    }
}
