package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Minified DividerItemDecoration for a vertical list; a is its divider drawable. */
public class v_2 extends DividerItemDecoration {
    public v_2(Context context) {
        super(context, VERTICAL);
    }

    public final Drawable getA() {
        return getDrawable();
    }

    public final void setA(Drawable drawable) {
        setDrawable(drawable);
    }
}
