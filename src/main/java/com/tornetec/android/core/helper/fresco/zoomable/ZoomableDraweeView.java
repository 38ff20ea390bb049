/*
 * An image view that draws through a zoomable controller's transform matrix and feeds touches in
 * turn to a tap gesture detector, the zoom controller and the base view. The constructor builds
 * the image hierarchy from layout attributes and installs a DefaultZoomableController that reports
 * to zoomListener. onLayout pushes the image and view bounds into the controller, onDraw
 * concatenates the controller's transform onto the canvas, and the scroll extent, offset and range
 * methods read the controller's bounds so scrollbars follow the pan and zoom. setController clears
 * the zoom and moves controllerListener from the old image controller to the new one.
 */
package com.tornetec.android.core.helper.fresco.zoomable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import app.ui.proxy.ProxyAttributes;

import com.facebook.drawee.controller.AbstractDraweeController;

import app.messaging.DispatchHolder;

import i7.ScaleType;

import j7.HierarchyBuilder;

import com.facebook.drawee.interfaces.DraweeController;

import app.imageload.ImageStateListener;

import l7.DraweeView;

import q4.AbstractZoomableController;
import q4.DefaultZoomableController;
import q4.TapGestureListener;
import q4.TransformState;
import q4.ZoomableController;

import app.mlkit.logging.DebugLog;

import app.image3.MultiRoleHolder;

public class ZoomableDraweeView extends DraweeView {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Scratch rectangles reused on every layout; imageBoundsRect is compared with the controller's
     * own image bounds to detect a change.
     */
    public final RectF imageBoundsRect = new RectF();
    public final RectF viewBoundsRect = new RectF();
    /**
     * When false, a touch the zoom controller handles while the image is zoomed stops the parent
     * from intercepting later events.
     */
    public boolean allowInterceptWhenZoomed = true;
    /**
     * When true, onTouchEvent skips both the tap detector and the zoom controller, leaving only
     * the base view's handling.
     */
    public boolean dialtoneEnabled = false;
    public boolean zoomingEnabled = true;
    public DraweeController pendingController;
    /**
     * Installed as the listener of whichever zoomable controller this view holds;
     * setZoomableController moves it to a new controller.
     */
    public final DispatchHolder zoomListener = new DispatchHolder(this, 11);
    /**
     * Attached to the current image controller and detached when that controller is replaced, so
     * only one controller carries it at a time.
     */
    public final ImageStateListener controllerListener = new ImageStateListener(this, 2);
    public ZoomableController zoomableController;
    public GestureDetector gestureDetector;
    /**
     * Forwards to the delegate set through setTapListener.
     */
    public final TapGestureListener tapGestureListener = new TapGestureListener();

    public ZoomableDraweeView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Resources resources = context.getResources();
        HierarchyBuilder hierarchyBuilder = new HierarchyBuilder(resources);
        // Set before the layout attributes are applied to the builder.
        hierarchyBuilder.actualImageScaleType = i7.ScaleType.DEFAULT;
        ProxyAttributes.applyAttributes(hierarchyBuilder, context, attributeSet);
        // Read after the attributes are applied, so an aspect ratio given in the layout takes
        // effect.
        setAspectRatio(hierarchyBuilder.desiredAspectRatio);
        setHierarchy(hierarchyBuilder.build());
        AbstractZoomableController defaultZoomableController = new DefaultZoomableController(new MultiRoleHolder
                (new TransformState()));
        this.zoomableController = defaultZoomableController;
        // Without this, zoom changes made by the controller would not be reported back to this
        // view.
        defaultZoomableController.listener = this.zoomListener;
        this.gestureDetector = new GestureDetector(getContext(), this.tapGestureListener);
    }

    public final void replaceController(DraweeController draweeController) {
        // The old controller loses the listener before the new one gains it; controllers that are
        // not AbstractDraweeController are skipped on both sides.
        DraweeController controller = getController();
        if (controller instanceof AbstractDraweeController) {
            ((AbstractDraweeController) controller).removeControllerListener(this.controllerListener);
        }
        if (draweeController instanceof AbstractDraweeController) {
            ((AbstractDraweeController) draweeController).addControllerListener(this.controllerListener);
        }
        this.pendingController = null;
        super.setController(draweeController);
    }

    @Override
    public final int computeHorizontalScrollExtent() {
        // Visible extent is the view's width, while the range below is the zoomed image's width.
        return (int) ((AbstractZoomableController) this.zoomableController).viewBounds.width();
    }

    @Override
    public final int computeHorizontalScrollOffset() {
        ZoomableController zoomableController = this.zoomableController;
        // Offset is how far the transformed image starts to the left of the view: image left at
        // -300 with view left 0 gives 300.
        return (int) (((AbstractZoomableController) zoomableController).viewBounds.left - ((AbstractZoomableController)
                zoomableController).transformedImageBounds.left);
    }

    @Override
    public final int computeHorizontalScrollRange() {
        // At 2x zoom a 500 pixel wide image gives a range of 1000 against the view-width extent.
        return (int) ((AbstractZoomableController) this.zoomableController).transformedImageBounds.width();
    }

    @Override
    public final int computeVerticalScrollExtent() {
        return (int) ((AbstractZoomableController) this.zoomableController).viewBounds.height();
    }

    @Override
    public final int computeVerticalScrollOffset() {
        ZoomableController zoomableController = this.zoomableController;
        return (int) (((AbstractZoomableController) zoomableController).viewBounds.top - ((AbstractZoomableController)
                zoomableController).transformedImageBounds.top);
    }

    @Override
    public final int computeVerticalScrollRange() {
        return (int) ((AbstractZoomableController) this.zoomableController).transformedImageBounds.height();
    }

    public ZoomableController getZoomableController() {
        return this.zoomableController;
    }

    public Class<?> getLogTag() {
        return ZoomableDraweeView.class;
    }

    public final void updateZoomableControllerBounds() {
        RectF rectF = this.imageBoundsRect;
        // Fills rectF with where the image sits in the view before any zoom transform.
        getHierarchy().getActualImageBounds(rectF);
        float width = (float) getWidth();
        float height = (float) getHeight();
        RectF rectF2 = this.viewBoundsRect;
        rectF2.set(0.0f, 0.0f, width, height);
        ZoomableController zoomableController = this.zoomableController;
        RectF rectF3 = ((AbstractZoomableController) zoomableController).imageBounds;
        // The controller is told only when the image bounds really changed, so a layout pass with
        // an unmoved image leaves the zoom alone.
        if (!rectF.equals(rectF3)) {
            rectF3.set(rectF);
            AbstractZoomableController abstractAnimatedZoomableController = (AbstractZoomableController) zoomableController;
            abstractAnimatedZoomableController.onImageBoundsChanged();
        }
        ((AbstractZoomableController) this.zoomableController).viewBounds.set(rectF2);
        DebugLog.logBounds(getLogTag(), "updateZoomableControllerBounds: view %x, view bounds: %s, image bounds: %s",
                hashCode(), rectF2, rectF);
    }

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        DebugLog.logLayout(getLogTag(), hashCode(), "onLayout: view %x");
        super.onLayout(z, i, i2, i3, i4);
        // Runs after super.onLayout so getWidth and getHeight already hold the new size.
        updateZoomableControllerBounds();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        int save = canvas.save();
        // The save and restore pair limits the zoom transform to this view's own drawing.
        canvas.concat(((AbstractZoomableController) this.zoomableController).transform);
        try {
            super.onDraw(canvas);
        } catch (Exception e) {
            DraweeController controller = getController();
            // When the controller has a caller context, it is added to the message to tell which
            // image failed; otherwise the original exception is rethrown.
            if (controller != null && (controller instanceof AbstractDraweeController)) {
                Object callerContext = ((AbstractDraweeController) controller).getCallerContext();
                if (callerContext != null) {
                    throw new RuntimeException(String.format("Exception in onDraw, callerContext=%s",
                            callerContext.toString()), e);
                }
            }
            throw e;
        }
        canvas.restoreToCount(save);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        int actionMasked = motionEvent.getActionMasked();
        DebugLog.logEvent(getLogTag(), "onTouchEvent: %d, view %x, received", actionMasked, hashCode());
        // A tap the gesture detector consumes is not passed on to the zoom controller or the base
        // view.
        if (this.dialtoneEnabled || !this.gestureDetector.onTouchEvent(motionEvent)) {
            if (!this.dialtoneEnabled && ((AbstractZoomableController) this.zoomableController).onTouchEvent
                    (motionEvent)) {
                DebugLog.logEvent(getLogTag(), "onTouchEvent: %d, view %x, handled by zoomable controller",
                        actionMasked, hashCode());
                if (!this.allowInterceptWhenZoomed) {
                    AbstractZoomableController abstractZoomableController =
                            (AbstractZoomableController) this.zoomableController;
                    // The image counts as unzoomed only while its transform is the identity matrix
                    boolean isIdentity = false;
                    if (!abstractZoomableController.zoomActive) {
                        Matrix transform = abstractZoomableController.transform;
                        float[] values = abstractZoomableController.tempValues;
                        transform.getValues(values);
                        // Subtracting 1 from the diagonal entries 0, 4 and 8 turns an identity
                        // matrix into all zeros; a 2x scale leaves values[0] at 1, above 0.001, so
                        // the image counts as zoomed. While zoomActive is true the matrix is not
                        // checked and the image counts as zoomed.
                        values[0] -= 1.0f;
                        values[4] -= 1.0f;
                        values[8] -= 1.0f;
                        isIdentity = true;
                        for (int index = 0; index < 9; index++) {
                            if (Math.abs(values[index]) > 0.001f) {
                                isIdentity = false;
                                break;
                            }
                        }
                    }
                    if (!isIdentity) {
                        // Keeps a scrolling parent from taking over gestures meant for panning the
                        // zoomed image.
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
            } else if (!super.onTouchEvent(motionEvent)) {
                // Send a cancel event so the detectors drop the unhandled gesture
                MotionEvent obtain = MotionEvent.obtain(motionEvent);
                // Returning false afterwards means this view receives no more events of the
                // current gesture.
                obtain.setAction(3);
                this.gestureDetector.onTouchEvent(obtain);
                ((AbstractZoomableController) this.zoomableController).onTouchEvent(obtain);
                // The copy came from the event pool, so it is handed back once both detectors have
                // seen it.
                obtain.recycle();
                return false;
            } else {
                DebugLog.logEvent(getLogTag(), "onTouchEvent: %d, view %x, handled by the super", actionMasked,
                        hashCode());
            }
        } else {
            DebugLog.logEvent(getLogTag(), "onTouchEvent: %d, view %x, handled by tap gesture detector", actionMasked,
                    hashCode());
        }
        return true;
    }

    public void setAllowTouchInterceptionWhileZoomed(boolean z) {
        this.allowInterceptWhenZoomed = z;
    }

    public void setIsDialtoneEnabled(boolean z) {
        this.dialtoneEnabled = z;
    }

    @Override
    public void setController(DraweeController draweeController) {
        // Detaching first and resetting with the old image removed clears the zoom before the new
        // controller is attached.
        replaceController(null);
        ((AbstractZoomableController) this.zoomableController).reset(false);
        replaceController(draweeController);
    }

    public void setTapListener(GestureDetector.SimpleOnGestureListener simpleOnGestureListener) {
        // Tap callbacks go to this delegate through tapGestureListener.
        this.tapGestureListener.delegate = simpleOnGestureListener;
    }

    public void setIsLongpressEnabled(boolean z) {
        this.gestureDetector.setIsLongpressEnabled(z);
    }

    public void setZoomingEnabled(boolean z) {
        // Resets the current transform so the new setting starts from an unzoomed image.
        this.zoomingEnabled = z;
        ((AbstractZoomableController) this.zoomableController).reset(false);
    }

    public void setZoomableController(ZoomableController zoomableController) {
        // Throws NullPointerException on null before the old controller is touched.
        zoomableController.getClass();
        ((AbstractZoomableController) this.zoomableController).listener = null;
        this.zoomableController = zoomableController;
        ((AbstractZoomableController) zoomableController).listener = this.zoomListener;
    }
}
