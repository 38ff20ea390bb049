/*
 * Declares the view fields and the two bound variables of the article binding, and stores each
 * view passed to the constructor exactly once. ArticleBinding supplies the views from its bindings
 * array and fills viewModel and articleContext through setVariable.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.tornetec.android.core.helper.fresco.DraweeFrameLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;

import p3.VideoDetailViewModelFactory;

public abstract class BaseArticleBinding extends androidx.databinding.i_2 {

    public final View actionButtonView;

    /**
     * Holds the actionsLayout argument, slot 18 (R.id.root).
     */
    public final LinearLayout root;

    public final TextView bylineText;

    public final TextView categoryText;

    public final StatusTextBinding coverOverlay;

    public final DraweeFrameLayout background;

    public final SimpleDraweeView cover;

    public final TextView dateText;

    public final TextView footerText;

    public final TextView headlineText;

    /**
     * Holds the leftIcon argument, slot 21 (R.id.logo); the coverFrame argument goes to
     * background.
     */
    public final ImageView coverFrame;

    public final SimpleDraweeView logoImage;

    public final View overlayView;

    public final MaterialButton primaryButton;

    public final TextView pressTagText;

    public final ImageView rightIcon;

    /**
     * Holds the scrollContainer argument, slot 20.
     */
    public final NestedScrollView content;

    public final MaterialButton secondaryButton;

    public final View separatorView;

    public final TextView subtitleText;

    public final TextView titleText;

    public final Toolbar toolbar;

    /**
     * Holds the Context set through variable id 2, used only to format the duration text.
     */
    public Context viewModel;

    /**
     * Set through variable id 12; executeBindings reads its mediaLiveData for the episode.
     */
    public VideoDetailViewModelFactory articleContext;

    /**
     * Several arguments are stored under other names: coverFrame to background, coverImage to
     * cover, leftIcon to coverFrame, actionsLayout to root and scrollContainer to content; keep
     * this mapping in mind when changing argument order.
     */
    public BaseArticleBinding(Object obj, View view, MaterialButton primaryButton, View actionButtonView, DraweeFrameLayout coverFrame, TextView titleText, SimpleDraweeView coverImage, StatusTextBinding coverOverlay, TextView subtitleText, View overlayView, MaterialButton secondaryButton, TextView bylineText, TextView headlineText, TextView dateText, ImageView leftIcon, ImageView rightIcon, LinearLayout actionsLayout, NestedScrollView scrollContainer, View separatorView, TextView pressTagText, TextView categoryText, Toolbar toolbar, SimpleDraweeView logoImage, TextView footerText) {
        super(2, view, obj);
        this.primaryButton = primaryButton;
        this.actionButtonView = actionButtonView;
        this.background = coverFrame;
        this.titleText = titleText;
        this.cover = coverImage;
        this.coverOverlay = coverOverlay;
        this.subtitleText = subtitleText;
        this.overlayView = overlayView;
        this.secondaryButton = secondaryButton;
        this.bylineText = bylineText;
        this.headlineText = headlineText;
        this.dateText = dateText;
        this.coverFrame = leftIcon;
        this.rightIcon = rightIcon;
        this.root = actionsLayout;
        this.content = scrollContainer;
        this.separatorView = separatorView;
        this.pressTagText = pressTagText;
        this.categoryText = categoryText;
        this.toolbar = toolbar;
        this.logoImage = logoImage;
        this.footerText = footerText;
    }
}
