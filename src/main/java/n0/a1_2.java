package n0;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

/** ViewCompat (minified name). */
public class a1_2 extends ViewCompat {
    /** The class's view map, which callers only read to load the class. */
    public static final WeakHashMap a = new WeakHashMap();

    protected a1_2() {
    }

    /** dispatchApplyWindowInsets(view, insets). */
    public static d2_2 h(View view, d2_2 insets) {
        return new d2_2(ViewCompat.dispatchApplyWindowInsets(view, insets));
    }
}
