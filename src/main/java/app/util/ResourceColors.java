package app.util;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** AndroidX's {@code ContextCompat.getColor} under the name its callers use. */
public final class ResourceColors {
    private ResourceColors() {
    }

    public static int getColor(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }
}
