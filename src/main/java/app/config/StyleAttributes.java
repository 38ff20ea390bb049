package app.config;

import com.tornetec.android.afpress.R;

/** The attributes that FloatingLabelSpinner reads by index (res/values/attrs_finish.xml). */
public final class StyleAttributes {
    public static final int[] attributes = R.styleable.FloatingLabelSpinner;

    private StyleAttributes() {
    }
}
