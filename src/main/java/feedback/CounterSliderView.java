package feedback;

import android.view.View;
import android.widget.TextView;

import app.form2.FieldPresenter;

/**
 * Counter slider of a feedback form: widget.SeekBarListener (any kind other than 1 and 2) writes
 * the seek bar's progress to counter, shows its text in valueText and colours track from the
 * theme's palette while dragging.
 */
public final class CounterSliderView {
    public static int STABILITY;

    public FieldPresenter counter;
    public TextView valueText;
    public View track;
    public Theme theme;

    /** The form theme's colours. */
    public static final class Theme {
        public Palette palette;
    }

    /** Track colours while dragging (active) and at rest (inactive). */
    public static final class Palette {
        public int activeColor;
        public int inactiveColor;
    }
}
