package viewcompat;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

/** Parts of ViewCompat: the map of view animators and isLaidOut. */
public final class ViewCompatUtils {
    public static final WeakHashMap viewMap = new WeakHashMap();
    /** The same map as viewMap. */
    public static final WeakHashMap viewAnimatorMap = viewMap;

    private ViewCompatUtils() {
    }

    public static boolean isLaidOut(View view) {
        return ViewCompat.isLaidOut(view);
    }
}
