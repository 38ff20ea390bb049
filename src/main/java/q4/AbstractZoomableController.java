package q4;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.MotionEvent;

import app.image3.MultiRoleHolder;
import app.messaging.DispatchHolder;
import app.zoom.ZoomController;
import state.DualChannelState;

/**
 * Turns the gestures of a two-pointer detector (a {@link MultiRoleHolder} of kind 12 over a
 * {@link DualChannelState}) into {@link #transform}: the scale stays between {@link #MIN_SCALE}
 * and {@link #MAX_SCALE}, and the image keeps the view covered (or centred where it is smaller).
 * Each change is told to {@link #listener}.
 */
public abstract class AbstractZoomableController extends ZoomController implements DualChannelState.Listener {
    public static final float MIN_SCALE = 1.0f;
    public static final float MAX_SCALE = 3.0f;

    public final MultiRoleHolder detector;
    /** The view's bounds. */
    public final RectF viewBounds = new RectF();
    /** The image's bounds in the view before zooming. */
    public final RectF imageBounds = new RectF();
    /** The image's bounds after {@link #transform}. */
    public final RectF transformedImageBounds = new RectF();
    public final Matrix transform = new Matrix();
    public final Matrix previousTransform = new Matrix();
    public final float[] tempValues = new float[9];
    /** True while a gesture changes the zoom. */
    public boolean zoomActive;
    public DispatchHolder listener;

    public AbstractZoomableController(MultiRoleHolder detector) {
        this.detector = detector;
        // the detector tells this controller about its gestures
        detector.second = this;
    }

    public final DualChannelState state() {
        return (DualChannelState) detector.first;
    }

    @Override
    public void reset(boolean animate) {
        state().reset();
        previousTransform.reset();
        transform.reset();
        zoomActive = false;
        onTransformChanged();
    }

    public void onImageBoundsChanged() {
        onTransformChanged();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return enabled && state().onTouchEvent(event);
    }

    @Override
    public void onGestureBegin(MultiRoleHolder detector) {
        previousTransform.set(transform);
        zoomActive = true;
    }

    @Override
    public void onGestureUpdate(MultiRoleHolder detector) {
        DualChannelState gesture = state();
        transform.set(previousTransform);
        float pivotX = gesture.getPivotX();
        float pivotY = gesture.getPivotY();
        transform.postScale(gesture.getScale(), gesture.getScale(), pivotX, pivotY);
        transform.postTranslate(gesture.getTranslationX(), gesture.getTranslationY());
        if (limit(pivotX + gesture.getTranslationX(), pivotY + gesture.getTranslationY())) {
            // the limits moved the image: the gesture goes on from here
            detector.resetToInitial();
            previousTransform.set(transform);
        }
        onTransformChanged();
    }

    @Override
    public void onGestureEnd(MultiRoleHolder detector) {
        zoomActive = false;
    }

    /** Keeps the scale and the translation within bounds; true when it had to change them. */
    private boolean limit(float pivotX, float pivotY) {
        transform.getValues(tempValues);
        float scale = tempValues[Matrix.MSCALE_X];
        float limitedScale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale));
        boolean changed = false;
        if (scale > 0.0f && limitedScale != scale) {
            transform.postScale(limitedScale / scale, limitedScale / scale, pivotX, pivotY);
            changed = true;
        }
        transformedImageBounds.set(imageBounds);
        transform.mapRect(transformedImageBounds);
        float dx = offset(transformedImageBounds.left, transformedImageBounds.right, viewBounds.left, viewBounds.right);
        float dy = offset(transformedImageBounds.top, transformedImageBounds.bottom, viewBounds.top, viewBounds.bottom);
        if (dx != 0.0f || dy != 0.0f) {
            transform.postTranslate(dx, dy);
            changed = true;
        }
        return changed;
    }

    private static float offset(float imageStart, float imageEnd, float viewStart, float viewEnd) {
        if (imageEnd - imageStart <= viewEnd - viewStart) {
            return (viewStart + viewEnd) / 2.0f - (imageStart + imageEnd) / 2.0f;
        }
        if (imageStart > viewStart) {
            return viewStart - imageStart;
        }
        if (imageEnd < viewEnd) {
            return viewEnd - imageEnd;
        }
        return 0.0f;
    }

    private void onTransformChanged() {
        transformedImageBounds.set(imageBounds);
        transform.mapRect(transformedImageBounds);
        if (listener != null) {
            listener.onTransformChanged(transform);
        }
    }
}
