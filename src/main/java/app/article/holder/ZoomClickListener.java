/*
 * Handles a click on the advert container. At scale exactly 1.0 it toggles the reader navigation
 * through the model's action, reads the new state back and has AdvertViewHolder animate the
 * ZoomView's margins to match. Clicks at any other scale do nothing. AdvertViewHolder creates one
 * instance for each ZoomView it builds.
 */
package app.article.holder;

import android.view.View;

import com.evdarix.onereader.feature.article.model.ArticlesPageAdvertisementModel;
import com.evdarix.onereader.feature.zoom.view.ZoomView;

import common.Checks;
import app.function.NoArgAction;
import app.function.UnaryAction;

public final class ZoomClickListener implements View.OnClickListener {
    public final AdvertViewHolder holder;
    public final ZoomView zoomView;
    public final ArticlesPageAdvertisementModel model;

    public ZoomClickListener(AdvertViewHolder advertViewHolder, ZoomView zoomView, ArticlesPageAdvertisementModel articlesPageAdvertisementModel) {
        this.holder = advertViewHolder;
        this.zoomView = zoomView;
        this.model = articlesPageAdvertisementModel;
    }

    @Override
    public final void onClick(View view) {
        AdvertViewHolder advertHolder = this.holder;
        Checks.checkParameterNotNull(advertHolder, "this$0");
        ZoomView zoomView = this.zoomView;
        Checks.checkParameterNotNull(zoomView, "$zoomView");
        ArticlesPageAdvertisementModel model = this.model;
        Checks.checkParameterNotNull(model, "$model");
        // Only an unzoomed tap toggles the navigation.
        if (zoomView.getScale() == 1.0f) {
            boolean navVisible = false;
            UnaryAction onToggleNavListener = model.getOnToggleNavListener();
            if (onToggleNavListener != null) {
                onToggleNavListener.invoke(null);
            }
            // The state is read after the toggle, so the layout follows the result; a missing
            // supplier counts as hidden.
            NoArgAction isNavVisible = model.isNavVisible();
            if (isNavVisible != null && ((Boolean) isNavVisible.invoke()).booleanValue()) {
                navVisible = true;
            }
            // Animating installs a transition that LayoutTransitionEndListener removes when it
            // finishes.
            advertHolder.updateZoomVisibility(zoomView, navVisible, true);
        }
    }
}
