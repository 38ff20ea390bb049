/*
 * Abstract binding holder for a scrolling screen made of an app bar, a credit header, an
 * empty-state group, a loading animation and a pull-to-refresh list. The constructor passes the
 * root view and binding component to the superclass and copies each view into a public final
 * field. Beside the views sits a mutable MediaViewModel reference, which the constructor leaves
 * null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.media.MediaViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.tornetec.android.afpress.utils.customViews.ParentRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class ScrollableScreenBinding extends androidx.databinding.i_2 {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final TextView creditRemaining;

    @NonNull
    public final ImageView creditDescriptionIcon;

    @NonNull
    public final ImageView emptyImage;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View colorView;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final LinearLayout emptyGroup;

    @NonNull
    public final TextView creditSeparator;

    @NonNull
    public final TextView emptyDescription;

    @NonNull
    public final ParentRecyclerView recyclerView;

    @NonNull
    public final TextView creditTotal;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final TextView creditMessage;

    @NonNull
    public final LottieAnimationView loadingAnimation;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Mutable and not set by this constructor.
     */
    public MediaViewModel viewModel;

    /**
     * Arguments map by position, not by name. titleText becomes creditMessage, subtitleText
     * creditRemaining, descriptionText creditSeparator, footerText creditTotal and counterText
     * emptyDescription. Likewise headerImage becomes creditDescriptionIcon, iconImage emptyImage,
     * footerLayout headerLayout, contentLayout emptyGroup, divider colorView and animationView
     * loadingAnimation.
     */
    public ScrollableScreenBinding(Object _bindingComponent, View _root, MaterialButton submitButton, AppBarLayout appBar, View divider, CoordinatorLayout coordinatorLayout, TextView titleText, ImageView headerImage, TextView subtitleText, TextView descriptionText, TextView footerText, LinearLayout footerLayout, TextView counterText, ImageView iconImage, LinearLayout contentLayout, LottieAnimationView animationView, ParentRecyclerView listView, SwipeRefreshLayout refreshLayout) {
        super(4, _root, _bindingComponent);
        this.appBar = appBar;
        this.actionButton = submitButton;
        this.creditRemaining = subtitleText;
        this.creditDescriptionIcon = headerImage;
        this.emptyImage = iconImage;
        this.colorView = divider;
        this.coordinatorLayout = coordinatorLayout;
        this.emptyGroup = contentLayout;
        this.creditSeparator = descriptionText;
        this.emptyDescription = counterText;
        this.recyclerView = listView;
        this.creditTotal = footerText;
        this.headerLayout = footerLayout;
        this.creditMessage = titleText;
        this.loadingAnimation = animationView;
        this.refreshLayout = refreshLayout;
    }

}
