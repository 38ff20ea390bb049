/*
 * Shows a page advert as a zoomable image whose margins follow the reader's navigation state.
 * bindStyle stores the advert model and calls onDetach, which empties the container, builds a
 * fresh ZoomView, registers the tap, scale, click and layout listeners on it and sets up the image
 * request for the model's image. Each of those listeners calls back into updateZoomVisibility.
 * That method takes its layout params from createLayoutParams and can animate the change. onReset
 * empties the container and drops any transition still installed.
 */
package app.article.holder;

import android.animation.LayoutTransition;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.tornetec.android.afpress.R;
import com.evdarix.onereader.feature.article.model.ArticlesPageAdvertisementModel;
import com.evdarix.onereader.feature.zoom.view.ZoomView;

import app.article.EmptyViewHolder;
import app.article.PageItem;
import app.image3.MultiRoleHolder;
import app.mlkit.logging.ApplicationContextResolver;
import common.Checks;
import app.content.ArticleContentItem;
import app.function.NoArgAction;
import imageload.ImageRequestOptions;
import imagescale.CenterInsideTransform;
import imagescale.FitCenterTransform;
import imagescale.ScaleMode;
import app.util.FlowUtilsKt;

public final class AdvertViewHolder extends EmptyViewHolder {
    public final MultiRoleHolder binding;
    public ArticlesPageAdvertisementModel model;

    public AdvertViewHolder(View view) {
        super(view);
        FrameLayout advertImageContainer = (FrameLayout) com.facebook.imagepipeline.nativecode.b_2.k(view,
                R.id.advertImageContainer);
        // If no advertImageContainer comes back, construction fails with a NullPointerException
        // naming the resource, so binding is never built around a null container.
        if (advertImageContainer == null) {
            String resourceName = view.getResources().getResourceName(R.id.advertImageContainer);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root view is cast to FrameLayout, so a layout with any other root type fails here
        // with ClassCastException.
        this.binding = new MultiRoleHolder(9, (FrameLayout) view, advertImageContainer);
    }

    @Override
    public final void bindContent(ArticleContentItem articleContentItem) {
        // Content binding only enforces the PageItem type through the cast; the advert view itself
        // is built from bindStyle.
        PageItem model = (PageItem) articleContentItem;
    }

    @Override
    public final void bindStyle(ArticleContentItem articleContentItem) {
        PageItem model = (PageItem) articleContentItem;
        Checks.checkParameterNotNull(model, "model");
        // Only advert models are kept; any other PageItem leaves the current model and views
        // untouched.
        if (model instanceof ArticlesPageAdvertisementModel) {
            ArticlesPageAdvertisementModel articlesPageAdvertisementModel = (ArticlesPageAdvertisementModel) model;
            this.model = articlesPageAdvertisementModel;
            // Rebuilds the zoomable image for the model just stored.
            onDetach();
        }
    }

    @Override
    public final void onDetach() {
        ArticlesPageAdvertisementModel articlesPageAdvertisementModel = this.model;
        // Until bindStyle has stored a model there is nothing to show, so the call does nothing.
        if (articlesPageAdvertisementModel == null) {
            return;
        }
        MultiRoleHolder multiRoleHolder = this.binding;
        ((FrameLayout) multiRoleHolder.second).removeAllViews();
        ((FrameLayout) multiRoleHolder.second).setLayoutTransition(null);
        // isNavVisible is an optional supplier; a null supplier and a false result both count as
        // navigation hidden.
        NoArgAction isNavVisible = articlesPageAdvertisementModel.isNavVisible();
        boolean navVisible = false;
        if (isNavVisible != null && ((Boolean) isNavVisible.invoke()).booleanValue()) {
            navVisible = true;
        }
        FrameLayout.LayoutParams createLayoutParams = createLayoutParams(navVisible);
        // A new ZoomView is made on each call, so zoom state from an earlier model never carries
        // over.
        ZoomView zoomView = new ZoomView(((FrameLayout) multiRoleHolder.second).getContext());
        zoomView.setImageBitmap(null);
        zoomView.setLayoutParams(createLayoutParams);
        zoomView.setZoomable(true);
        // Starting at exactly 1.0 matters because the tap and click listeners only toggle
        // navigation at that scale.
        zoomView.setScale(1.0f);
        // The same listener class serves taps and scale changes. A tap at scale 1.0 toggles
        // navigation, while any scale change forces navigation visible.
        zoomView.setOnViewTapListener(new ZoomGestureListener(this, zoomView, articlesPageAdvertisementModel));
        zoomView.setOnScaleChangeListener(new ZoomGestureListener(articlesPageAdvertisementModel, this, zoomView));
        ((FrameLayout) multiRoleHolder.second).setOnClickListener(new ZoomClickListener(this, zoomView, articlesPageAdvertisementModel));
        ((FrameLayout) multiRoleHolder.second).addView(zoomView);
        NoArgAction isNavVisible2 = articlesPageAdvertisementModel.isNavVisible();
        // Applied without animation because the ZoomView has only just been added.
        updateZoomVisibility(zoomView, isNavVisible2 != null && ((Boolean) isNavVisible2.invoke()).booleanValue(), false);
        String image = articlesPageAdvertisementModel.getImage();
        ImageRequestOptions request = com.bumptech.glide.b_2.f(zoomView).n(image);
        Checks.checkValueNotNull(request, "this");
        Context context = ((FrameLayout) multiRoleHolder.first).getContext();
        Checks.checkValueNotNull(context, "binding.root.context");
        // Large screens fit the advert to the view; smaller ones never upscale it.
        ImageView.ScaleType scaleType = FlowUtilsKt.isLargeScreen(context) ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.CENTER_INSIDE;
        ImageRequestOptions scaledRequest;
        switch (scaleType) {
            case FIT_CENTER:
                scaledRequest = request.scaleTransform(ScaleMode.FIT_CENTER, new FitCenterTransform(), true);
                break;
            default:
                scaledRequest = request.scaleTransform(ScaleMode.CENTER_INSIDE, new CenterInsideTransform(), true);
                break;
        }
        ((com.bumptech.glide.m_2) scaledRequest).E(zoomView);
        ((FrameLayout) multiRoleHolder.first).addOnLayoutChangeListener(new ZoomLayoutChangeListener(this, zoomView, articlesPageAdvertisementModel));
    }

    @Override
    public final void onReset() {
        MultiRoleHolder multiRoleHolder = this.binding;
        ((FrameLayout) multiRoleHolder.second).removeAllViews();
        ((FrameLayout) multiRoleHolder.second).setLayoutTransition(null);
    }

    /**
     * Example: on a large screen with navVisible false, the view fills the parent (-1 is
     * MATCH_PARENT) with dpToPx(64) top and dpToPx(60) bottom margins. With navVisible true it has
     * zero margins, and on other screens it fills the parent with no margins set.
     */
    public final FrameLayout.LayoutParams createLayoutParams(boolean navVisible) {
        Context context = ((FrameLayout) this.binding.first).getContext();
        Checks.checkValueNotNull(context, "binding.root.context");
        FrameLayout.LayoutParams layoutParams;
        if (FlowUtilsKt.isLargeScreen(context)) {
            layoutParams = new FrameLayout.LayoutParams(-1, -1);
            if (navVisible) {
                layoutParams.setMargins(0, 0, 0, 0);
            } else {
                layoutParams.setMargins(0, ApplicationContextResolver.dpToPx(64), 0, ApplicationContextResolver.dpToPx(60));
            }
        } else {
            layoutParams = new FrameLayout.LayoutParams(-1, -1);
        }
        return layoutParams;
    }

    public final void updateZoomVisibility(ZoomView zoomView, boolean navVisible, boolean animate) {
        MultiRoleHolder multiRoleHolder = this.binding;
        // With animate set, a fresh LayoutTransition with type 4 (LayoutTransition.CHANGING)
        // enabled animates the margin change. LayoutTransitionEndListener removes that transition
        // once it ends, so later updates are instant again.
        if (animate) {
            ((FrameLayout) multiRoleHolder.second).setLayoutTransition(new LayoutTransition());
            ((FrameLayout) multiRoleHolder.second).getLayoutTransition().enableTransitionType(4);
            ((FrameLayout) multiRoleHolder.second).getLayoutTransition().addTransitionListener(new LayoutTransitionEndListener(this));
            zoomView.animate();
        } else {
            ((FrameLayout) multiRoleHolder.second).setLayoutTransition(null);
        }
        // Setting new params triggers the relayout that an installed transition animates.
        zoomView.setLayoutParams(createLayoutParams(navVisible));
    }
}
