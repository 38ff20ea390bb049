package e0;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** AndroidX's ContextCompat under its minified name. */
public class c_2 extends ContextCompat {
    protected c_2() {
    }

    /** getColor. */
    public static int a(Context context, int id) {
        return getColor(context, id);
    }
}
