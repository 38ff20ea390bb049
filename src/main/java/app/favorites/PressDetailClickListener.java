/*
 * Handles three click targets on the press detail screen, and kind chooses the target. Kind 0
 * flips the favorite checkbox and launches FavoriteToggleCoroutine with the new value on the
 * background dispatcher. Kind 1 is set on the trash button; it detaches the media observers and
 * closes the activity. Kind 2 is set on the tutorial MotionLayout; it advances the bubble one
 * state and schedules the next BubbleAnimationRunnable. invoke casts its argument to View and
 * returns UnitValue.INSTANCE.
 */
package app.favorites;

import android.os.Handler;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import app.callbacks.SingleArgFunction;
import app.core.UnitValue;
import app.coroutines.Dispatching;
import app.databinding.FavoriteHeaderBinding;
import app.databinding.TutorialBindingBase;
import app.lambdas.FunctionBase;
import app.lifecycle.ScopeProvider;
import app.mlkit.logging.CoroutineLauncher;
import app.util.NullChecks;

import com.tornetec.android.afpress.R;
import com.tornetec.android.afpress.ui.media.detail.press.PressDetailActivity;
import com.tornetec.android.afpress.utils.customViews.LottieCheckBoxView;

public final class PressDetailClickListener extends FunctionBase implements SingleArgFunction {
    public final PressDetailActivity activity;
    public final int kind;

    public PressDetailClickListener(PressDetailActivity pressDetailActivity, int i) {
        super(1);
        this.kind = i;
        this.activity = pressDetailActivity;
    }

    @Override // SingleArgFunction
    public final Object invoke(Object obj) {
        UnitValue kotlinUnit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0:
                onClick((View) obj);
                return kotlinUnit;
            case 1:
                onClick((View) obj);
                return kotlinUnit;
            default:
                onClick((View) obj);
                return kotlinUnit;
        }
    }

    public final void onClick(View view) {
        int i = this.kind;
        PressDetailActivity this$0 = this.activity;
        switch (i) {
            case 0:
                NullChecks.checkParameter(view, "it");
                // Kind 0 assumes the clicked view is a LottieCheckBoxView, and any other view
                // throws ClassCastException at this cast.
                LottieCheckBoxView lottieCheckBoxView = (LottieCheckBoxView) view;

                lottieCheckBoxView.toggle();
                PressDetailViewModel viewModel = this$0.getViewModel();
                // checked is read after toggle(), so the coroutine receives the new state. For
                // example, tapping an unchecked box sends true.
                boolean checked = lottieCheckBoxView.checked;
                viewModel.getClass();
                CoroutineLauncher.launch(ScopeProvider.scopeOf(viewModel), Dispatching.background, 0, new FavoriteToggleCoroutine(viewModel, checked, null), 2);
                return;
            case 1:
                NullChecks.checkParameter(view, "it");
                // Observers are removed first, so no further media updates reach this activity
                // while it prepares and runs its exit transition. onClosed is called last, after
                // finishing has begun.
                this$0.getViewModel().mediaLiveData.removeObservers(this$0);
                this$0.prepareClose();
                this$0.finishAfterTransition();
                this$0.getViewModel().onClosed();
                return;
            default:
                NullChecks.checkParameter(view, "it");
                Handler handler;
                BubbleAnimationRunnable bubbleAnimationRunnable;
                long delay;
                // Steps the tutorial bubble forward from its current position
                switch (((MotionLayout) view).getCurrentState()) {
                    // From bubbleOnBottom, the tutorial text is made transparent and the bubble
                    // moves to the top. After 8000 ms the focus animation plays.
                    case R.id.bubbleOnBottom:
                        TutorialBindingBase tutorialBindingBase = ((FavoriteHeaderBinding) this$0.getBinding()).tutorial;
                        View view2 = tutorialBindingBase != null ? tutorialBindingBase.tutorialLayout : null;
                        if (!(view2 == null)) {
                            view2.setAlpha(0.0f);
                        }

                        TutorialBindingBase tutorialBindingBase2 = ((FavoriteHeaderBinding) this$0.getBinding()).tutorial;
                        if (tutorialBindingBase2 != null) {
                            MotionLayout motionLayout = tutorialBindingBase2.motionLayout;
                            if (motionLayout != null) {
                                motionLayout.transitionToState(R.id.bubbleOnTop);
                            }
                        }
                        handler = new Handler();
                        bubbleAnimationRunnable = new BubbleAnimationRunnable(this$0, 1);
                        delay = 8000L;
                        break;
                    // From bubbleOnTop, the bubble slides out and its layout is hidden 2000 ms
                    // later. Taps in any other state return without posting anything.
                    case R.id.bubbleOnTop:
                        TutorialBindingBase tutorialBindingBase3 = ((FavoriteHeaderBinding) this$0.getBinding()).tutorial;
                        if (tutorialBindingBase3 != null) {
                            MotionLayout motionLayout = tutorialBindingBase3.motionLayout;
                            if (motionLayout != null) {
                                motionLayout.transitionToState(R.id.bubbleOutOnTop);
                            }
                        }

                        handler = new Handler();
                        bubbleAnimationRunnable = new BubbleAnimationRunnable(this$0, 2);
                        delay = 2000L;
                        break;
                    default:
                        return;
                }
                // The no-argument Handler binds to the calling thread's Looper, which is the main
                // thread for a click, so the runnable updates views on that thread.
                handler.postDelayed(bubbleAnimationRunnable, delay);
                return;
        }
    }
}
