/*
 * Keeps the advert ZoomView's margins in step with the size of the view it observes.
 * AdvertViewHolder registers it in onDetach. When that view's size changes, it reads the model's
 * navigation state and asks the holder for the matching layout without animation.
 */
package app.article.holder;

import android.util.Size;
import android.view.View;

import com.evdarix.onereader.feature.article.model.ArticlesPageAdvertisementModel;
import com.evdarix.onereader.feature.zoom.view.ZoomView;

import collections.ArrayUtils;
import common.Checks;
import app.function.NoArgAction;

public final class ZoomLayoutChangeListener implements View.OnLayoutChangeListener {
    public final AdvertViewHolder holder;
    public final ZoomView zoomView;
    public final ArticlesPageAdvertisementModel model;

    public ZoomLayoutChangeListener(AdvertViewHolder advertViewHolder, ZoomView zoomView, ArticlesPageAdvertisementModel articlesPageAdvertisementModel) {
        this.holder = advertViewHolder;
        this.zoomView = zoomView;
        this.model = articlesPageAdvertisementModel;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        AdvertViewHolder advertHolder = this.holder;
        Checks.checkParameterNotNull(advertHolder, "this$0");
        ZoomView zoomView = this.zoomView;
        Checks.checkParameterNotNull(zoomView, "$zoomView");
        ArticlesPageAdvertisementModel model = this.model;
        Checks.checkParameterNotNull(model, "$model");
        // Sizes come from the edges. Example: old edges 0,0,1080,1920 and new edges 0,0,1920,1080
        // give 1080x1920 against 1920x1080; these differ, so the update runs.
        Size size = new Size(oldRight - oldLeft, oldBottom - oldTop);
        Size size2 = new Size(right - left, bottom - top);
        Size size3 = new Size(0, 0);
        // Relayout only when the size really changed and neither size is empty.
        if (!Checks.areEqual(size, size2) && !ArrayUtils.contains(size3, new Size[]{size, size2})) {
            // A move that keeps the size, such as left 0 to 10 with right 100 to 110, keeps width
            // 100 and is skipped. So is a first layout from 0x0, because the old size is empty.
            NoArgAction isNavVisible = model.isNavVisible();
            boolean navVisible = false;
            if (isNavVisible != null && ((Boolean) isNavVisible.invoke()).booleanValue()) {
                navVisible = true;
            }
            // The update is applied without animation, using the navigation state read just above.
            advertHolder.updateZoomVisibility(zoomView, navVisible, false);
        }
    }
}
