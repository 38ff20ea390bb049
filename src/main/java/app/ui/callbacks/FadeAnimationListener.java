/*
 * Pins a view's alpha at the start and end of an animation, so it starts and finishes fully
 * visible or fully hidden. Type 0 fades out, going from 1 to 0. Any other type fades in, going
 * from 0 to 1.
 */
package app.ui.callbacks;

import android.view.View;
import android.view.animation.Animation;

import com.google.android.material.textfield.TextInputLayout;

public final class FadeAnimationListener implements Animation.AnimationListener {
    public final int animationType;
    public final View view;

    public FadeAnimationListener(TextInputLayout textInputLayout, int i) {
        this.animationType = i;
        this.view = textInputLayout;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        int i = this.animationType;
        View view = this.view;
        switch (i) {
            case 0:
                view.setAlpha(0.0f);
                break;
            default:
                view.setAlpha(1.0f);
                break;
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
        int i = this.animationType;
        View view = this.view;
        switch (i) {
            case 0:
                view.setAlpha(1.0f);
                break;
            default:
                view.setAlpha(0.0f);
                break;
        }
    }
}
