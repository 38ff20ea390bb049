package metrics;

import android.content.Context;
import android.util.TypedValue;

/** Size helpers of the feedback form's rating icons. */
public final class MapCapacities {
    /** The side of a mood or star icon: 48dp in pixels. */
    public static int iconSize(Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48f, context.getResources().getDisplayMetrics());
    }
}
