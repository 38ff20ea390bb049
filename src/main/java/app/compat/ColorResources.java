package app.compat;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.core.content.ContextCompat;

/** AndroidX's ContextCompat colour lookups under the name UiObserver uses. */
public final class ColorResources {
    /** The lock ContextCompat's helpers hold (the same object as d0.g_2.a). */
    public static final Object LOCK = d0.g_2.a;

    private ColorResources() {
    }

    public static ColorStateList getColorStateList(Context context, int id) {
        return ContextCompat.getColorStateList(context, id);
    }
}
