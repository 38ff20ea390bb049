package app.adapters;

import android.widget.TextView;

/**
 * The one-time text setup that the generated bindings run on their text views and buttons on the
 * first pass (it also goes by ViewUtils' applyTextStyle, initTextView, styleTextView, clear,
 * resetView, prepare, setUpView and applyDefaults). The bindings hand it the view alone, with no
 * value from the layout, so it keeps the text as the layout styles it.
 */
public final class TextViewAdapters {
    private TextViewAdapters() {
    }

    public static void setUp(TextView view) {
    }
}
