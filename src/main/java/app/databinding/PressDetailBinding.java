/*
 * Declares the view references and the context and view model variables of a press detail layout,
 * leaving all binding logic to subclasses. The constructor stores each view it is handed. Several
 * parameters are stored under a different name, so callers must pass views in parameter order, not
 * by field name.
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

import app.favorites.PressDetailViewModel;

import com.tornetec.android.afpress.utils.customViews.LottieCheckBoxView;
import com.tornetec.android.core.helper.fresco.DraweeFrameLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;

public abstract class PressDetailBinding extends androidx.databinding.i_2 {
    public final MaterialButton secondaryButton;

    public final View trashButton;

    public final StatusTextBinding coverOverlay;

    public final TextView dateText;

    public final ImageView dateIcon;

    public final TextView separatorText;

    public final TextView language;

    public final LottieCheckBoxView favoriteCheckBox;

    public final DraweeFrameLayout background;

    public final SimpleDraweeView cover;

    public final TextView captionText;

    /**
     * mContext and mHandler start null and, unlike the view fields, are not final, so they can be
     * replaced after construction.
     */
    public Context mContext;

    public PressDetailViewModel mHandler;

    public final ImageView coverFrame;

    public final TextView locationText;

    public final NestedScrollView content;

    public final MaterialButton primaryButton;

    public final TutorialBindingBase tutorial;

    public final LinearLayout root;

    public final Toolbar toolbar;

    public final TextView titleView;

    public PressDetailBinding(Object bindingComponent, View root,
                              MaterialButton actionButton, View actionButtonView,
                              DraweeFrameLayout imageFrame, TextView titleView, SimpleDraweeView logoImage,
                              StatusTextBinding coverOverlay, TextView dateText, MaterialButton primaryButton,
                              LottieCheckBoxView favoriteCheckBox, TextView detailText, TutorialBindingBase tutorialsView,
                              ImageView decorImage, ImageView dateIcon, TextView separatorText, LinearLayout headerLayout,
                              NestedScrollView scrollView, TextView locationText, TextView captionText,
                              Toolbar toolbar) {
        super(3, root, bindingComponent);
        // Parameter names differ from the fields: actionButton becomes secondaryButton,
        // actionButtonView becomes trashButton, imageFrame becomes background and logoImage
        // becomes cover.
        this.secondaryButton = actionButton;
        this.trashButton = actionButtonView;
        this.background = imageFrame;
        this.titleView = titleView;
        this.cover = logoImage;
        this.coverOverlay = coverOverlay;
        this.dateText = dateText;
        this.primaryButton = primaryButton;
        this.favoriteCheckBox = favoriteCheckBox;
        // detailText is stored as language, tutorialsView as tutorial and decorImage as
        // coverFrame.
        this.language = detailText;
        this.tutorial = tutorialsView;
        this.coverFrame = decorImage;
        this.dateIcon = dateIcon;
        this.separatorText = separatorText;
        // The root field holds headerLayout, not the root view passed to super; scrollView becomes
        // content.
        this.root = headerLayout;
        this.content = scrollView;
        this.locationText = locationText;
        this.captionText = captionText;
        this.toolbar = toolbar;
    }
}
