package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.podcast.detail.PodcastPrefetchViewModel;

import com.tornetec.android.core.helper.fresco.DraweeFrameLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;

/**
 * Base for the podcast detail screen, holding fifteen view fields plus the view model and context.
 */
public abstract class DetailScreenBinding extends androidx.databinding.i_2 {

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final TextView authorText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final SimpleDraweeView headerImage;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final DraweeFrameLayout frameLayout;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Holds a StatusTextBinding rather than a view, unlike the other fields.
     */
    @NonNull
    public final StatusTextBinding contentHolder;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final RecyclerView relatedList;

    @NonNull
    public final MaterialButton shareButton;

    @NonNull
    public final TextView subtitleText;

    /**
     * viewModel and context are not set by the constructor and stay null until assigned.
     */
    public PodcastPrefetchViewModel viewModel;

    public Context context;

    /**
     * The parameters follow their own order, not the field order. A subclass must pass views in
     * this parameter order, and each is stored unchanged in the field of the same name.
     */
    public DetailScreenBinding(Object _bindingComponent, View _root, MaterialButton actionButton, DraweeFrameLayout frameLayout, SimpleDraweeView headerImage, StatusTextBinding contentHolder, TextView titleText, MaterialButton shareButton, TextView subtitleText, TextView dateText, ImageView thumbnail, LinearLayout infoLayout, NestedScrollView scrollView, TextView authorText, RecyclerView relatedList, TextView footerText, Toolbar toolbar) {
        super(2, _root, _bindingComponent);
        this.actionButton = actionButton;
        this.frameLayout = frameLayout;
        this.headerImage = headerImage;
        this.contentHolder = contentHolder;
        this.titleText = titleText;
        this.shareButton = shareButton;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.thumbnail = thumbnail;
        this.infoLayout = infoLayout;
        this.scrollView = scrollView;
        this.authorText = authorText;
        this.relatedList = relatedList;
        this.footerText = footerText;
        this.toolbar = toolbar;
    }

}
