/*
 * Base holder for a layout with a title, a subtitle, an empty-state LinearLayout and four
 * CardViews, where each card has its own title, subtitle, icon and Lottie animation. The
 * constructor only assigns the supplied views to final fields. The one mutable field, state, holds
 * an ApplicationViewModel that subclasses set and read when they bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;

import app.catalog.ApplicationViewModel;

public abstract class ListItemBinding extends androidx.databinding.i_2 {
    public final LinearLayout emptyView;
    public final CardView magazinesCard;
    public final LottieAnimationView firstAnimation;
    public final ImageView firstIcon;
    public final TextView firstSubtitle;
    public final TextView firstTitle;
    public final CardView videosCard;
    public final LottieAnimationView fourthAnimation;
    public final ImageView fourthIcon;
    public final TextView fourthSubtitle;
    public final TextView fourthTitle;
    public final LottieAnimationView secondAnimation;
    public final ImageView secondIcon;
    public final TextView secondSubtitle;
    public final TextView secondTitle;
    public final CardView newspapersCard;
    public final TextView subtitleView;
    /**
     * Nothing in this class sets it, so it stays null until a subclass or a caller assigns it.
     */
    public ApplicationViewModel state;
    public final LottieAnimationView thirdAnimation;
    public final ImageView thirdIcon;
    public final TextView thirdSubtitle;
    public final TextView thirdTitle;
    public final CardView podcastsCard;
    public final TextView titleView;
    
    public ListItemBinding(Object object, View view, TextView textView, LinearLayout linearLayout, TextView textView2, CardView cardView, TextView textView3, ImageView imageView, TextView textView4, LottieAnimationView lottieAnimationView, LottieAnimationView lottieAnimationView2, CardView cardView2, TextView textView5, ImageView imageView2, TextView textView6, CardView cardView3, TextView textView7, ImageView imageView3, TextView textView8, LottieAnimationView lottieAnimationView3, CardView cardView4, TextView textView9, ImageView imageView4, TextView textView10, LottieAnimationView lottieAnimationView4) {
        // The argument order does not follow the field grouping. For example, cardView
        // (magazinesCard) comes before firstTitle, and secondAnimation comes right after
        // firstAnimation and before newspapersCard. Subclasses must therefore pass views in
        // exactly this parameter order, or views end up in the wrong fields without any compile
        // error when the types match.
        super(7, view, object);
        titleView = textView;
        emptyView = linearLayout;
        subtitleView = textView2;
        magazinesCard = cardView;
        firstTitle = textView3;
        firstIcon = imageView;
        firstSubtitle = textView4;
        firstAnimation = lottieAnimationView;
        secondAnimation = lottieAnimationView2;
        newspapersCard = cardView2;
        secondTitle = textView5;
        secondIcon = imageView2;
        secondSubtitle = textView6;
        podcastsCard = cardView3;
        thirdTitle = textView7;
        thirdIcon = imageView3;
        thirdSubtitle = textView8;
        thirdAnimation = lottieAnimationView3;
        videosCard = cardView4;
        fourthTitle = textView9;
        fourthIcon = imageView4;
        fourthSubtitle = textView10;
        fourthAnimation = lottieAnimationView4;
    }
}
