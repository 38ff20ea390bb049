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

/**
 * Base for a scrollable media screen with a refreshable list, header, footer and action button.
 */
public abstract class ScrollableScreenBinding extends androidx.databinding.i_2 {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageView headerImage;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final View divider;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView counterText;

    @NonNull
    public final ParentRecyclerView listView;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public MediaViewModel viewModel;

    /**
     * The parameter order differs from the field order, so a subclass must pass views in this
     * parameter order. Each of the sixteen views is stored unchanged in the field of the same
     * name.
     */
    public ScrollableScreenBinding(Object _bindingComponent, View _root, MaterialButton submitButton, AppBarLayout appBar, View divider, CoordinatorLayout coordinatorLayout, TextView titleText, ImageView headerImage, TextView subtitleText, TextView descriptionText, TextView footerText, LinearLayout footerLayout, TextView counterText, ImageView iconImage, LinearLayout contentLayout, LottieAnimationView animationView, ParentRecyclerView listView, SwipeRefreshLayout refreshLayout) {
        super(4, _root, _bindingComponent);
        this.appBar = appBar;
        this.submitButton = submitButton;
        this.subtitleText = subtitleText;
        this.headerImage = headerImage;
        this.iconImage = iconImage;
        this.divider = divider;
        this.coordinatorLayout = coordinatorLayout;
        this.contentLayout = contentLayout;
        this.descriptionText = descriptionText;
        this.counterText = counterText;
        this.listView = listView;
        this.footerText = footerText;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.animationView = animationView;
        this.refreshLayout = refreshLayout;
    }

}
