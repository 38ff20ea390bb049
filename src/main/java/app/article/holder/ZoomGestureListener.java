/*
 * Receives a ZoomView's scale-change and tap callbacks for an advert. Any scale change passes TRUE
 * to the model's toggle action and applies the visible-navigation layout without animation. A tap
 * at scale 1.0 toggles navigation and animates the layout to the state read back afterwards, as
 * ZoomClickListener does. The two constructors differ only in parameter order, and
 * AdvertViewHolder uses one for each registration.
 */
package app.article.holder;

import com.evdarix.onereader.feature.article.model.ArticlesPageAdvertisementModel;
import com.evdarix.onereader.feature.zoom.view.ZoomView;

import app.function.NoArgAction;
import app.function.UnaryAction;
import zoom.ScaleChangeListener;
import zoom.ViewTapListener;

public final class ZoomGestureListener implements ScaleChangeListener, ViewTapListener {
    public final ArticlesPageAdvertisementModel model;
    public final AdvertViewHolder holder;
    public final ZoomView zoomView;

    public ZoomGestureListener(ArticlesPageAdvertisementModel articlesPageAdvertisementModel, AdvertViewHolder advertViewHolder, ZoomView zoomView) {
        this.model = articlesPageAdvertisementModel;
        this.holder = advertViewHolder;
        this.zoomView = zoomView;
    }

    @Override
    public final void onScaleChange(float scaleFactor, float focusX, float focusY) {
        UnaryAction onToggleNavListener = this.model.getOnToggleNavListener();
        if (onToggleNavListener != null) {
            onToggleNavListener.invoke(Boolean.TRUE);
        }
        this.holder.updateZoomVisibility(this.zoomView, true, false);
    }

    @Override
    public final void onTap() {
        AdvertViewHolder advertViewHolder = this.holder;
        advertViewHolder.getClass();
        ZoomView shownCanvasView = this.zoomView;
        // Taps at any other scale are ignored.
        if (shownCanvasView.getScale() == 1.0f) {
            ArticlesPageAdvertisementModel articlesPageAdvertisementModel = this.model;
            boolean navVisible = false;
            UnaryAction onToggleNavListener = articlesPageAdvertisementModel.getOnToggleNavListener();
            if (onToggleNavListener != null) {
                onToggleNavListener.invoke(null);
            }
            // Read after the toggle, so the animated layout matches the new state; a missing
            // supplier counts as hidden.
            NoArgAction isNavVisible = articlesPageAdvertisementModel.isNavVisible();
            if (isNavVisible != null && ((Boolean) isNavVisible.invoke()).booleanValue()) {
                navVisible = true;
            }
            advertViewHolder.updateZoomVisibility(shownCanvasView, navVisible, true);
        }
    }

    public ZoomGestureListener(AdvertViewHolder advertViewHolder, ZoomView zoomView, ArticlesPageAdvertisementModel articlesPageAdvertisementModel) {
        this.holder = advertViewHolder;
        this.zoomView = zoomView;
        this.model = articlesPageAdvertisementModel;
    }
}
