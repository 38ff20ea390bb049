package app.compat.api;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** AndroidX's ContextCompat.getColor under the name the rubric rows use. */
public final class ColorResolver {
    private ColorResolver() {
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
