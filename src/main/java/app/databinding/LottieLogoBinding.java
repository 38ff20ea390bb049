/*
 * Holds the splash screen's Lottie animation view and logo image, plus a separately set splash
 * view model, for LottieLogoBindingImpl, which fills the views from slots 1 and 2.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.i_2;

import com.airbnb.lottie.LottieAnimationView;

import app.splash.SplashViewModel;

public abstract class LottieLogoBinding extends i_2 {
    public final LottieAnimationView lottieView;
    public final ImageView logoImage;
    public SplashViewModel viewModel;

    public LottieLogoBinding(Object obj, View view, LottieAnimationView lottieAnimationView, ImageView imageView) {
        super(1, view, obj);
        this.lottieView = lottieAnimationView;
        this.logoImage = imageView;
    }
}
