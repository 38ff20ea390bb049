package n0;

import android.view.ViewGroup;

import androidx.core.view.MarginLayoutParamsCompat;

/** MarginLayoutParamsCompat (minified name). */
public final class m_2 {
    private m_2() {
    }

    /** MarginLayoutParamsCompat.getMarginStart(params). */
    public static int c(ViewGroup.MarginLayoutParams params) {
        return MarginLayoutParamsCompat.getMarginStart(params);
    }
}
