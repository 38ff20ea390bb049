/*
 * Animates a view's height over an Animation's progress f, which runs from 0 to 1. Mode 0
 * collapses the view from startHeight to nothing and then hides it. Any other mode grows it from
 * zero and ends with the height wrapping its content.
 */
package app.ui.callbacks;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.google.android.material.textfield.TextInputLayout;

public final class ExpandCollapseAnimation extends Animation {
    public final int mode;
    public final int startHeight;
    public final View view;

    public ExpandCollapseAnimation(TextInputLayout textInputLayout, int i, int i2) {
        this.mode = i2;
        this.view = textInputLayout;
        this.startHeight = i;
    }

    @Override // android.view.animation.Animation
    public final void applyTransformation(float f, Transformation transformation) {
        int i = this.mode;
        int i2 = this.startHeight;
        View view = this.view;
        switch (i) {
            // For example, with startHeight 200 and f=0.5 the height is 200-100=100. At f=1 only
            // the visibility changes, to GONE (8), and the height keeps its last set value.
            case 0:
                if (f == 1.0f) {
                    view.setVisibility(8);
                    break;
                } else {
                    view.getLayoutParams().height = i2 - ((int) (i2 * f));
                    view.requestLayout();
                    break;
                }
            default:
                if (f == 1.0f) {
                    // -2 is WRAP_CONTENT, so the final size follows the content rather than
                    // startHeight. Before the end, f=0.25 with a startHeight of 200 gives a height
                    // of 50.
                    view.getLayoutParams().height = -2;
                } else {
                    view.getLayoutParams().height = (int) (f * i2);
                }
                view.requestLayout();
                break;
        }
    }
}
