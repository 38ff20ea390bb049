/*
 * Abstract binding holder for a tutorial overlay built on a MotionLayout. It keeps an image, a
 * title, a constraint layout and two Lottie animations as public final fields. The constructor
 * passes the root view and binding component to the superclass and stores each view once.
 * TutorialFocusBinding and TutorialOverlayBinding both extend it with the same slot casts, and no
 * data variables are declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;

abstract public class TutorialBindingBase extends androidx.databinding.i_2 {

    @NonNull
    public final SimpleDraweeView image;

    @NonNull
    public final TextView title;

    @NonNull
    public final ConstraintLayout tutorialLayout;

    @NonNull
    public final LottieAnimationView focusAnim;

    @NonNull
    public final LottieAnimationView starAnim;

    @NonNull
    public final MotionLayout motionLayout;

    public TutorialBindingBase(Object _bindingComponent, View _root, SimpleDraweeView image, TextView title, ConstraintLayout tutorialLayout, LottieAnimationView focusAnim, LottieAnimationView starAnim, MotionLayout motionLayout) {
        super(0, _root, _bindingComponent);
        this.image = image;
        this.title = title;
        this.tutorialLayout = tutorialLayout;
        this.focusAnim = focusAnim;
        this.starAnim = starAnim;
        this.motionLayout = motionLayout;
    }

}
