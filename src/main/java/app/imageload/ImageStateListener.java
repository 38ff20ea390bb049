/*
 * Reacts to image load callbacks for three kinds of target, held as an Object and cast by kind on
 * each event. When c reports the final image, it hides the placeholder or title for kinds 0 and 1,
 * or enables zooming for kind 2. Method e makes the placeholder or title visible again, and b
 * disables zooming for kind 2. A target whose type doesn't match its kind fails with
 * ClassCastException on the first event that casts it.
 */
package app.imageload;

import android.graphics.drawable.Animatable;
import android.view.View;

import app.media.MediaViewHolder;
import app.zoom.ZoomController;

import com.tornetec.android.core.helper.fresco.zoomable.ZoomableDraweeView;

import app.mlkit.logging.v7;

/**
 * Image controller listener shared by several screens; {@code kind} selects the target:
 * 0 = {@link MediaDetailActivity}, 1 = {@link TitledImageHolder}, 2 = {@link ZoomableDraweeView}.
 */
public final class ImageStateListener extends f7.g_2 {
    /**
     * Any value other than 0, 1 or 2 acts like 2 in c and like 1 in hideOverlay, while b and e do
     * nothing for it.
     */
    public final int kind;
    public final Object target;

    public ImageStateListener(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void b(String str) {
        // Only kind 2 acts here; its controller stays disabled until c re-enables it.
        switch (kind) {
            case 2:
                {
                    ZoomableDraweeView zoomableDraweeView = (ZoomableDraweeView) this.target;
                    int flag = ZoomableDraweeView.DEFAULT_FLAGS;
                    v7.d(zoomableDraweeView.getLogTag(), zoomableDraweeView.hashCode(), "onRelease: view %x");
                    ((ZoomController) zoomableDraweeView.zoomableController).setEnabled(false);
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void c(String str, w7.h_2 imageInfo, Animatable animatable) {
        switch (kind) {
            case 0:
                hideOverlay();
                return;
            case 1:
                hideOverlay();
                return;
            default:
                {
                    ZoomableDraweeView zoomableDraweeView = (ZoomableDraweeView) this.target;
                    int flag = ZoomableDraweeView.DEFAULT_FLAGS;
                    v7.d(zoomableDraweeView.getLogTag(), zoomableDraweeView.hashCode(), "onFinalImageSet: view %x");
                    ZoomController controller = (ZoomController) zoomableDraweeView.zoomableController;
                    // Zoom is turned on only when the controller is off and the view allows
                    // zooming, and bounds are refreshed right after enabling, so a view with
                    // zoomingEnabled false stays unzoomable after every load.
                    if (!controller.enabled && zoomableDraweeView.zoomingEnabled) {
                        controller.setEnabled(true);
                        zoomableDraweeView.updateZoomableControllerBounds();
                    }
                    return;
                }
        }
    }

    @Override
    public final void e(String str, Throwable throwable) {
        switch (kind) {
            case 0:
                {
                    // The null check is needed because placeholderView stays null until
                    // MediaDetailActivity.bindImageViews runs.
                    View placeholderView = ((MediaDetailActivity) target).placeholderView;
                    if (placeholderView != null) {
                        placeholderView.setVisibility(View.VISIBLE);
                    }
                    return;
                }
            case 1:
                {
                    View title = ((MediaViewHolder) target).binding.titleView;
                    title.setVisibility(View.VISIBLE);
                    return;
                }
            default:
                return;
        }
    }

    // Hides the placeholder or title once the final image is shown
    public final void hideOverlay() {
        // Method c calls this only for kinds 0 and 1; every kind other than 0 takes the
        // MediaViewHolder path.
        switch (kind) {
            case 0:
                {
                    View placeholderView = ((MediaDetailActivity) target).placeholderView;
                    if (placeholderView != null) {
                        placeholderView.setVisibility(View.GONE);
                    }
                    return;
                }
            default:
                {
                    View title = ((MediaViewHolder) target).binding.titleView;
                    title.setVisibility(View.GONE);
                    return;
                }
        }
    }
}
