package com.bumptech.glide;

import android.content.Context;

import app.function.UnaryAction;
import app.rubric.AlertBuilder;

import kotlin.jvm.functions.Function1;

/** An alert dialog with a message and a title (none when null) whose buttons init adds. */
public final class AlertDialogs {
    private AlertDialogs() {
    }

    public static AlertBuilder create(Context context, String message, String title, Object init) {
        AlertBuilder alert = new AlertBuilder(context);
        alert.builder.setMessage(message);
        if (title != null) {
            alert.builder.setTitle(title);
        }
        if (init instanceof Function1) {
            ((Function1) init).invoke(alert);
        } else {
            ((UnaryAction) init).invoke(alert);
        }
        return alert;
    }
}
