package app.colors;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** AndroidX's ContextCompat.getColor under the name UiObserver uses. */
public final class ColorAccess {
    private ColorAccess() {
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
