/*
 * Abstract binding base holding the views of a home list layout: five cards with icons and Lottie
 * animations, text views named by number, a favorites card with its own animation, a recycler
 * view, a ShimmerFrameLayout and a SwipeRefreshLayout. A HomeViewModel variable, which is not
 * final, sits beside them. The constructor takes every view by position and stores each one in a
 * final field, passing 7 and the root to its parent.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

import app.home.listeners.HomeViewModel;

public abstract class ShimmerListBinding extends androidx.databinding.i_2 {
   public final LottieAnimationView favoritesAnimation;
   public final LottieAnimationView animationFour;
   public final LottieAnimationView animationOne;
   public final LottieAnimationView animationThree;
   public final LottieAnimationView animationTwo;
   public final CardView cardFive;
   public final CardView cardFour;
   public final CardView cardOne;
   public final CardView cardThree;
   public final CardView cardTwo;
   public final ImageView iconFive;
   public final ImageView iconFour;
   public final ImageView iconOne;
   public final ImageView iconThree;
   public final ImageView iconTwo;
   public final LinearLayout creditsContainer;
   public final LinearLayout shimmerRootView;
   public final LinearLayout shimmerOfRecyclerView;
   public final MaterialCardView favoriteContainer;
   public final RecyclerView recyclerView;
   public final ShimmerFrameLayout shimmerLayout;
   public final SwipeRefreshLayout swipeRefresh;
   public final TextView textEight;
   public final TextView textEighteen;
   public final TextView textEleven;
   public final TextView favoriteDownload;
   public final TextView textFive;
   public final TextView textFour;
   public final TextView favoriteDescription;
   public final TextView textNine;
   public final TextView textNineteen;
   public final TextView textOne;
   public final TextView textSeven;
   public final TextView textSeventeen;
   public final TextView textSix;
   public final TextView textSixteen;
   public final TextView textTen;
   public final TextView textThirteen;
   public final TextView textThree;
   public final TextView textTwelve;
   public final TextView textTwenty;
   public final TextView textTwentyOne;
   public final TextView textTwentyTwo;
   public final TextView textTwo;
   public final TextView titleView;
   /**
    * Public and not final, so whoever holds the binding sets it after construction; the
    * constructor leaves it null.
    */
   public HomeViewModel viewModel;

   /**
    * Arguments are matched only by position. Many neighbours share a type (TextView, ImageView,
    * LottieAnimationView), so passing them in a different order still compiles but wires fields to
    * the wrong views.
    */
   public ShimmerListBinding(Object bindingComponent, View root, CardView cardOne, CardView cardTwo, CardView cardThree, CardView cardFour, TextView titleView, ImageView iconOne, ImageView iconTwo, LottieAnimationView animationOne, TextView textOne, TextView textTwo, TextView textThree, ImageView iconThree, LottieAnimationView animationTwo, TextView textFour, TextView textFive, TextView textSix, ImageView iconFour, LottieAnimationView animationThree, TextView textSeven, TextView textEight, TextView textNine, TextView textTen, ImageView iconFive, LottieAnimationView animationFour, TextView textEleven, TextView textTwelve, TextView textThirteen, LinearLayout linearOne, CardView cardFive, MaterialCardView materialCard, TextView textFourteen, TextView textFifteen, LottieAnimationView animationFive, TextView textSixteen, TextView textSeventeen, TextView textEighteen, RecyclerView recyclerView, ShimmerFrameLayout shimmerLayout, LinearLayout linearTwo, TextView textNineteen, LinearLayout linearThree, TextView textTwenty, SwipeRefreshLayout swipeRefresh, TextView textTwentyOne, TextView textTwentyTwo) {
      super(7, root, bindingComponent);
      this.cardFive = cardFive;
      this.cardFour = cardFour;
      this.cardOne = cardOne;
      this.cardThree = cardThree;
      this.cardTwo = cardTwo;
      this.iconFive = iconFive;
      this.iconFour = iconFour;
      this.iconOne = iconOne;
      this.iconThree = iconThree;
      this.iconTwo = iconTwo;
      // Several fields take parameters with other names: linearOne becomes creditsContainer,
      // linearThree becomes shimmerRootView and linearTwo becomes shimmerOfRecyclerView.
      this.creditsContainer = linearOne;
      this.shimmerRootView = linearThree;
      this.shimmerOfRecyclerView = linearTwo;
      // The favorites card keeps the materialCard argument, which comes right after cardFive in
      // the parameter list.
      this.favoriteContainer = materialCard;
      this.recyclerView = recyclerView;
      this.shimmerLayout = shimmerLayout;
      this.swipeRefresh = swipeRefresh;
      this.textEight = textEight;
      this.textEighteen = textEighteen;
      this.textEleven = textEleven;
      // textFifteen is stored as favoriteDownload and textFourteen as favoriteDescription; neither
      // is kept under its numbered name.
      this.favoriteDownload = textFifteen;
      this.textFive = textFive;
      this.textFour = textFour;
      this.favoriteDescription = textFourteen;
      this.textNine = textNine;
      this.textNineteen = textNineteen;
      this.textOne = textOne;
      this.textSeven = textSeven;
      this.textSeventeen = textSeventeen;
      this.textSix = textSix;
      this.textSixteen = textSixteen;
      this.textTen = textTen;
      this.textThirteen = textThirteen;
      this.textThree = textThree;
      this.textTwelve = textTwelve;
      this.textTwenty = textTwenty;
      this.textTwentyOne = textTwentyOne;
      this.textTwentyTwo = textTwentyTwo;
      this.textTwo = textTwo;
      this.titleView = titleView;
      // animationFive is stored as favoritesAnimation, the only animation field not named by
      // number.
      this.favoritesAnimation = animationFive;
      this.animationFour = animationFour;
      this.animationOne = animationOne;
      this.animationThree = animationThree;
      this.animationTwo = animationTwo;
   }
}
