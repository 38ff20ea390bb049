package app.compat;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.core.content.ContextCompat;

/** AndroidX's ContextCompat colour list and its lock, under the name the rubric rows use. */
public final class PermissionCompat {
    public static final Object lock = d0.g_2.a;

    private PermissionCompat() {
    }

    public static ColorStateList getColorStateList(Context context, int id) {
        return ContextCompat.getColorStateList(context, id);
    }
}
