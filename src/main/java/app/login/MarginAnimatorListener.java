/*
 * Update listener that copies each animated value of a ValueAnimator into the top margin of the
 * given layout params. It then asks the button to lay itself out again, so the button moves as the
 * animator runs.
 */
package app.login;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;

import app.mlkit.logging.l8_2;

public final class MarginAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final ViewGroup.MarginLayoutParams layoutParams;
    public final AppCompatButton button;

    public MarginAnimatorListener(ViewGroup.MarginLayoutParams layoutParams, AppCompatButton button, int mode) {
        this.mode = mode;
        this.layoutParams = layoutParams;
        this.button = button;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        int mode = this.mode;
        View button = this.button;
        ViewGroup.MarginLayoutParams layoutParams = this.layoutParams;
        switch (mode) {
            case 0: {
                l8_2.k(layoutParams, "$layoutParams");
                l8_2.k(button, "$this_apply");
                l8_2.k(it, "it");
                // The animator must produce Integer values, such as those from
                // ValueAnimator.ofInt. A Float would throw ClassCastException, and a null value
                // sets the margin to 0.
                Integer animatedValue = (Integer) it.getAnimatedValue();
                layoutParams.topMargin = animatedValue != null ? animatedValue.intValue() : 0;
                // Changing the params object in place does not start a layout pass, so this call
                // is what applies the new margin.
                button.requestLayout();
                return;
            }
            default: {
                l8_2.k(layoutParams, "$layoutParams");
                l8_2.k(button, "$this_apply");
                l8_2.k(it, "it");
                Integer animatedValue = (Integer) it.getAnimatedValue();
                layoutParams.topMargin = animatedValue != null ? animatedValue.intValue() : 0;
                button.requestLayout();
                return;
            }
        }
    }
}
