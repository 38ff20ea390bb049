package e0;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** AndroidX's ContextCompat under another minified name. */
public class b_2 extends ContextCompat {
    protected b_2() {
    }

    /** getDrawable. */
    public static Drawable b(Context context, int id) {
        return getDrawable(context, id);
    }
}
