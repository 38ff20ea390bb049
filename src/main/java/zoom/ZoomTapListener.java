package zoom;

import android.graphics.Matrix;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.tornetec.android.core.helper.fresco.zoomable.ZoomableDraweeView;

import q4.AbstractZoomableController;

/**
 * The full-screen cover's tap listener: a double tap zooms in twice around the tapped point, or
 * back out when the image is already zoomed.
 */
public class ZoomTapListener extends GestureDetector.SimpleOnGestureListener {
    public static final float DOUBLE_TAP_SCALE = 2.0f;

    public final ZoomableDraweeView draweeView;

    public ZoomTapListener(ZoomableDraweeView draweeView) {
        this.draweeView = draweeView;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        if (!(draweeView.getZoomableController() instanceof AbstractZoomableController)) {
            return false;
        }
        AbstractZoomableController controller = (AbstractZoomableController) draweeView.getZoomableController();
        float[] values = new float[9];
        controller.transform.getValues(values);
        if (values[Matrix.MSCALE_X] > AbstractZoomableController.MIN_SCALE) {
            controller.reset(true);
        } else {
            controller.transform.postScale(DOUBLE_TAP_SCALE, DOUBLE_TAP_SCALE, e.getX(), e.getY());
            controller.onImageBoundsChanged();
        }
        return true;
    }
}
