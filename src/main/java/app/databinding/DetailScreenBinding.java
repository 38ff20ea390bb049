/*
 * Holds the views of a detail screen as public final fields, along with a nested StatusTextBinding
 * and two mutable references, a PodcastPrefetchViewModel and a Context. Its only behaviour is the
 * constructor. The constructor first hands the root view and binding component to the superclass,
 * then copies each view argument into its field. Every final field is therefore set exactly once
 * and never reassigned.
 */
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

public abstract class DetailScreenBinding extends androidx.databinding.i_2 {

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final TextView sizeView;

    @NonNull
    public final TextView dateView;

    @NonNull
    public final SimpleDraweeView cover;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final NestedScrollView scrollContainer;

    @NonNull
    public final DraweeFrameLayout background;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final StatusTextBinding contentHolder;

    @NonNull
    public final TextView language;

    /**
     * Despite the name, this is the LinearLayout passed in as infoLayout, not the _root view given
     * to the superclass.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RecyclerView songsRecycler;

    @NonNull
    public final MaterialButton secondaryButton;

    @NonNull
    public final TextView durationView;

    /**
     * The constructor sets neither this nor context, so both start out null and stay null until
     * something assigns them.
     */
    public PodcastPrefetchViewModel viewModel;

    public Context context;

    public DetailScreenBinding(Object _bindingComponent, View _root, MaterialButton actionButton, DraweeFrameLayout frameLayout, SimpleDraweeView headerImage, StatusTextBinding contentHolder, TextView titleText, MaterialButton shareButton, TextView subtitleText, TextView dateText, ImageView thumbnail, LinearLayout infoLayout, NestedScrollView scrollView, TextView authorText, RecyclerView relatedList, TextView footerText, Toolbar toolbar) {
        super(2, _root, _bindingComponent);
        // Fields are filled by argument position, not by matching names. For example, titleText
        // goes to dateView, dateText to language, authorText to sizeView, footerText to titleView,
        // thumbnail to imageView and relatedList to songsRecycler.
        this.actionButton = actionButton;
        this.background = frameLayout;
        this.cover = headerImage;
        this.contentHolder = contentHolder;
        this.dateView = titleText;
        this.secondaryButton = shareButton;
        this.durationView = subtitleText;
        this.language = dateText;
        this.imageView = thumbnail;
        this.root = infoLayout;
        this.scrollContainer = scrollView;
        this.sizeView = authorText;
        this.songsRecycler = relatedList;
        this.titleView = footerText;
        this.toolbar = toolbar;
    }

}
