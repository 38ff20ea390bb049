package d0;

import android.content.Context;

import androidx.core.app.ActivityCompat;

/** AndroidX's ActivityCompat under its minified name. */
public class g_2 extends ActivityCompat {
    /** The lock ContextCompat's helpers hold while they read shared state. */
    public static final Object a = new Object();

    protected g_2() {
    }

    /** checkSelfPermission. */
    public static int a(Context context, String permission) {
        return checkSelfPermission(context, permission);
    }

    /** getColorStateList. */
    public static android.content.res.ColorStateList b(Context context, int id) {
        return getColorStateList(context, id);
    }

    /** requestPermissions. */
    public static void c(android.app.Activity activity, String[] permissions, int requestCode) {
        requestPermissions(activity, permissions, requestCode);
    }
}
