/*
 * Performs one delayed step of the one-time tutorial bubble on the press detail screen, and kind
 * chooses the step. Kind 0 reveals the bubble, moves it to the bubbleOnBottom state and plays the
 * star animation. Kind 1 shows and plays the focus animation. Any other kind hides the bubble
 * layout. PressDetailObserver posts kind 0 after 1000 ms, and PressDetailClickListener posts kind
 * 1 after 8000 ms and kind 2 after 2000 ms as the user taps the bubble.
 */
package app.favorites;

import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import app.databinding.FavoriteHeaderBinding;
import app.databinding.TutorialBindingBase;
import app.util.NullChecks;

import com.airbnb.lottie.LottieAnimationView;
import com.tornetec.android.afpress.R;
import com.tornetec.android.afpress.ui.media.detail.press.PressDetailActivity;

public final class BubbleAnimationRunnable implements Runnable {
    public final int kind;

    public final PressDetailActivity activity;

    public BubbleAnimationRunnable(PressDetailActivity pressDetailActivity, int i) {
        this.kind = i;
        this.activity = pressDetailActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        View view = null;
        PressDetailActivity this$0 = this.activity;
        switch (i) {
            case 0:
                int i2 = PressDetailActivity.DEFAULT_FLAGS;
                NullChecks.checkParameter(this$0, "this$0");
                // The tutorial binding and each of its views may be null. Every step therefore
                // re-reads the binding and null-checks it, and skips without error any part that
                // is absent.
                TutorialBindingBase tutorialBindingBase = ((FavoriteHeaderBinding) this$0.getBinding()).tutorial;
                View view2 = tutorialBindingBase != null ? tutorialBindingBase.motionLayout : null;
                if (!(view2 == null)) {
                    view2.setVisibility(0);
                }

                TutorialBindingBase tutorialBindingBase2 = ((FavoriteHeaderBinding) this$0.getBinding()).tutorial;
                if (tutorialBindingBase2 != null) {
                    MotionLayout motionLayout = tutorialBindingBase2.motionLayout;
                    if (motionLayout != null) {
                        motionLayout.transitionToState(R.id.bubbleOnBottom);
                    }
                }
                TutorialBindingBase tutorialBindingBase3 = ((FavoriteHeaderBinding) this$0.getBinding()).tutorial;
                if (tutorialBindingBase3 != null) {
                    LottieAnimationView lottieAnimationView = tutorialBindingBase3.starAnim;
                    if (lottieAnimationView != null) {
                        // Playback is limited to progress 0 to 0.81 at 0.7x speed. Repeat count 2
                        // with repeat mode 2 (ValueAnimator.REVERSE) gives three passes: forward,
                        // back and forward again, and then it stops.
                        lottieAnimationView.playAnimation();
                        lottieAnimationView.setMinAndMaxProgress(0.0f, 0.81f);
                        lottieAnimationView.setSpeed(0.7f);
                        lottieAnimationView.setRepeatCount(2);
                        lottieAnimationView.setRepeatMode(2);
                        return;
                    }
                }
                return;
            case 1:
                NullChecks.checkParameter(this$0, "this$0");
                TutorialBindingBase tutorialBindingBase4 = ((FavoriteHeaderBinding) this$0.getBinding()).tutorial;
                if (tutorialBindingBase4 != null) {
                    LottieAnimationView lottieAnimationView2 = tutorialBindingBase4.focusAnim;
                    if (lottieAnimationView2 != null) {
                        lottieAnimationView2.setVisibility(0);
                        lottieAnimationView2.playAnimation();
                        return;
                    }
                }
                return;
            // Any kind other than 0 and 1 lands here. Visibility 8 (GONE) takes the bubble out of
            // the layout and ends the tutorial sequence.
            default:
                NullChecks.checkParameter(this$0, "this$0");
                TutorialBindingBase tutorialBindingBase5 = ((FavoriteHeaderBinding) this$0.getBinding()).tutorial;
                if (tutorialBindingBase5 != null) {
                    view = tutorialBindingBase5.motionLayout;
                }
                if (view != null) {
                    view.setVisibility(8);
                    return;
                }
                return;
        }
    }
}
