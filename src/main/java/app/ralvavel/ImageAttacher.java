package app.ralvavel;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.OverScroller;

import com.evdarix.onereader.data.product.ArticleBox;
import com.evdarix.onereader.data.product.Box;
import com.evdarix.onereader.feature.zoom.RalvaVelView;

import java.lang.ref.WeakReference;

import app.blocks.PageBlock;
import app.function.UnaryAction;
import render.BoxRenderer;
import zoom.IZoomView;
import zoom.ScaleChangeListener;
import zoom.ViewTapListener;

/**
 * The zooming of a ZoomView: pinch, double tap (RalvaVelGestureListener), drag and fling on a
 * matrix-scaled image. The base matrix fits the drawable into the view; the supplementary matrix
 * (rotationMatrix) holds the user's zoom and pan. offsetX/offsetY are where the fitted image
 * starts in the view, marginX/marginY its size minus the view's (0 or less), so that view size plus
 * margin is its size, as TiledZoomRenderer and PdfTileLoader use them. A long press on an
 * article box plays the tap animation, then hands the box to onEnrichmentClicked.
 */
public final class ImageAttacher implements IZoomView, zoom.ScaleTarget, View.OnTouchListener, View.OnLayoutChangeListener {
    private static final int EDGE_NONE = -1;
    private static final int EDGE_LEFT = 0;
    private static final int EDGE_RIGHT = 1;
    private static final int EDGE_BOTH = 2;

    private WeakReference<ImageView> imageViewReference;
    private final Matrix baseMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();
    private final RectF displayRect = new RectF();
    private final float[] matrixValues = new float[9];

    private float minimumScale = 1.0f;
    private float mediumScale = 1.75f;
    private float maximumScale = 3.0f;
    private boolean zoomable = true;
    private boolean allowParentInterceptOnEdge = true;
    private ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
    private int zoomTransitionDuration = 200;
    private int scrollEdge = EDGE_BOTH;

    private float offsetX;
    private float offsetY;
    private float marginX;
    private float marginY;

    public final GestureDetector mGestureDetector;
    private final ScaleGestureDetector scaleDetector;
    private FlingRunnable currentFlingRunnable;
    private final TapAnimation animation;

    private ViewTapListener onViewTapListener;
    private ScaleChangeListener onScaleChangeListener;
    private View.OnLongClickListener onLongClickListener;
    private UnaryAction onEnrichmentClicked;

    public ImageAttacher(ImageView imageView) {
        this.imageViewReference = new WeakReference<>(imageView);
        this.animation = new TapAnimation(imageView);
        imageView.setOnTouchListener(this);
        imageView.addOnLayoutChangeListener(this);
        if (!imageView.isInEditMode()) {
            scaleDetector = new ScaleGestureDetector(imageView.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                @Override
                public boolean onScale(ScaleGestureDetector detector) {
                    float factor = detector.getScaleFactor();
                    if (Float.isNaN(factor) || Float.isInfinite(factor)) {
                        return false;
                    }
                    onScaleBy(factor, detector.getFocusX(), detector.getFocusY());
                    return true;
                }
            });
        } else {
            scaleDetector = null;
        }
        mGestureDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                onDrag(-distanceX, -distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                ImageView view = getImageView();
                if (view == null || getScale() <= minimumScale) {
                    return false;
                }
                currentFlingRunnable = new FlingRunnable(view);
                currentFlingRunnable.fling(getImageViewWidth(view), getImageViewHeight(view), (int) velocityX, (int) velocityY);
                view.post(currentFlingRunnable);
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (onLongClickListener != null) {
                    onLongClickListener.onLongClick(getImageView());
                }
                startArticleAnimation(e.getX(), e.getY());
            }
        });
        mGestureDetector.setOnDoubleTapListener(new RalvaVelGestureListener(this));
    }

    // ---- image view ----

    public ImageView imageView() {
        return imageViewReference == null ? null : imageViewReference.get();
    }

    public ImageView getImageView() {
        return imageView();
    }

    /** Detaches from the view; imageView() is null afterwards. */
    public void cleanup() {
        ImageView view = imageView();
        if (view != null) {
            view.setOnTouchListener(null);
            view.removeOnLayoutChangeListener(this);
            cancelFling();
        }
        imageViewReference = null;
    }

    // ---- matrices ----

    public Matrix getMatrix() {
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        return drawMatrix;
    }

    public Matrix displayMatrix() {
        return getMatrix();
    }

    public Matrix getRotationMatrix() {
        return suppMatrix;
    }

    public RectF displayRect() {
        checkMatrixBounds();
        return getDisplayRect(getMatrix());
    }

    public RectF getDisplayRect() {
        return displayRect();
    }

    private RectF getDisplayRect(Matrix matrix) {
        ImageView view = imageView();
        Drawable drawable = view == null ? null : view.getDrawable();
        if (drawable == null) {
            return null;
        }
        displayRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        matrix.mapRect(displayRect);
        return displayRect;
    }

    /** Applies a changed rotationMatrix. */
    public void refreshMatrix() {
        checkAndDisplayMatrix();
    }

    /** Refits the image after its drawable, size or scale type changed, and resets the zoom. */
    public void update() {
        ImageView view = imageView();
        if (view == null) {
            return;
        }
        if (zoomable) {
            updateBaseMatrix(view.getDrawable());
        } else {
            suppMatrix.reset();
            view.setImageMatrix(getMatrix());
        }
    }

    private void updateBaseMatrix(Drawable drawable) {
        ImageView view = imageView();
        if (view == null || drawable == null) {
            return;
        }
        float viewWidth = getImageViewWidth(view);
        float viewHeight = getImageViewHeight(view);
        int drawableWidth = drawable.getIntrinsicWidth();
        int drawableHeight = drawable.getIntrinsicHeight();
        baseMatrix.reset();
        if (drawableWidth > 0 && drawableHeight > 0 && viewWidth > 0 && viewHeight > 0) {
            RectF source = new RectF(0, 0, drawableWidth, drawableHeight);
            RectF target = new RectF(0, 0, viewWidth, viewHeight);
            Matrix.ScaleToFit fit;
            switch (scaleType) {
                case FIT_START:
                    fit = Matrix.ScaleToFit.START;
                    break;
                case FIT_END:
                    fit = Matrix.ScaleToFit.END;
                    break;
                case FIT_XY:
                    fit = Matrix.ScaleToFit.FILL;
                    break;
                default:
                    fit = Matrix.ScaleToFit.CENTER;
            }
            baseMatrix.setRectToRect(source, target, fit);
            RectF fitted = new RectF(source);
            baseMatrix.mapRect(fitted);
            offsetX = fitted.left;
            offsetY = fitted.top;
            marginX = fitted.width() - viewWidth;
            marginY = fitted.height() - viewHeight;
        }
        suppMatrix.reset();
        view.setImageMatrix(getMatrix());
        checkMatrixBounds();
    }

    private void checkAndDisplayMatrix() {
        if (checkMatrixBounds()) {
            ImageView view = imageView();
            if (view != null) {
                view.setImageMatrix(getMatrix());
            }
        }
    }

    /** Keeps the zoomed image over the view; false when there is nothing to show. */
    private boolean checkMatrixBounds() {
        ImageView view = imageView();
        if (view == null) {
            return false;
        }
        RectF rect = getDisplayRect(getMatrix());
        if (rect == null) {
            return false;
        }
        float height = rect.height();
        float width = rect.width();
        float deltaX = 0;
        float deltaY = 0;
        int viewHeight = getImageViewHeight(view);
        if (height <= viewHeight) {
            deltaY = (viewHeight - height) / 2 - rect.top;
        } else if (rect.top > 0) {
            deltaY = -rect.top;
        } else if (rect.bottom < viewHeight) {
            deltaY = viewHeight - rect.bottom;
        }
        int viewWidth = getImageViewWidth(view);
        if (width <= viewWidth) {
            deltaX = (viewWidth - width) / 2 - rect.left;
            scrollEdge = EDGE_BOTH;
        } else if (rect.left > 0) {
            scrollEdge = EDGE_LEFT;
            deltaX = -rect.left;
        } else if (rect.right < viewWidth) {
            deltaX = viewWidth - rect.right;
            scrollEdge = EDGE_RIGHT;
        } else {
            scrollEdge = EDGE_NONE;
        }
        suppMatrix.postTranslate(deltaX, deltaY);
        return true;
    }

    // ---- scale ----

    public float scale() {
        suppMatrix.getValues(matrixValues);
        float scaleX = matrixValues[Matrix.MSCALE_X];
        float skewY = matrixValues[Matrix.MSKEW_Y];
        return (float) Math.sqrt(scaleX * scaleX + skewY * skewY);
    }

    public float getScale() {
        return scale();
    }

    /** Zooms to scale around (focalX, focalY), animated or at once. */
    @Override
    public void setScale(float scale, float focalX, float focalY, boolean animate) {
        ImageView view = imageView();
        if (view == null) {
            return;
        }
        if (scale < minimumScale || scale > maximumScale) {
            throw new IllegalArgumentException("Scale must be within the range of minScale and maxScale");
        }
        if (animate) {
            view.post(new AnimatedZoomRunnable(getScale(), scale, focalX, focalY));
        } else {
            suppMatrix.setScale(scale, scale, focalX, focalY);
            checkAndDisplayMatrix();
        }
    }

    /**
     * Zooms onto a block of the page: scale around (x, y). The block and the fraction of its height
     * above the tap are kept for the listeners of the zoom.
     */
    public void zoomToBlock(float scale, float x, float y, boolean animate, PageBlock block, float percentAcrossY) {
        float target = Math.max(minimumScale, Math.min(maximumScale, scale));
        setScale(target, x, y, animate);
    }

    private void onScaleBy(float scaleFactor, float focusX, float focusY) {
        float scale = getScale();
        if ((scale < maximumScale || scaleFactor < 1f) && (scale > minimumScale || scaleFactor > 1f)) {
            if (onScaleChangeListener != null) {
                onScaleChangeListener.onScaleChange(scaleFactor, focusX, focusY);
            }
            suppMatrix.postScale(scaleFactor, scaleFactor, focusX, focusY);
            checkAndDisplayMatrix();
        }
    }

    private void onDrag(float dx, float dy) {
        ImageView view = imageView();
        if (view == null || (scaleDetector != null && scaleDetector.isInProgress())) {
            return;
        }
        suppMatrix.postTranslate(dx, dy);
        checkAndDisplayMatrix();
        ViewParent parent = view.getParent();
        if (allowParentInterceptOnEdge && parent != null) {
            if (scrollEdge == EDGE_BOTH || (scrollEdge == EDGE_LEFT && dx >= 1f) || (scrollEdge == EDGE_RIGHT && dx <= -1f)) {
                parent.requestDisallowInterceptTouchEvent(false);
            }
        } else if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    // ---- touch ----

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!zoomable || ((ImageView) v).getDrawable() == null) {
            return false;
        }
        boolean handled = false;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            ViewParent parent = v.getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
            cancelFling();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            if (getScale() < minimumScale) {
                RectF rect = displayRect();
                if (rect != null) {
                    v.post(new AnimatedZoomRunnable(getScale(), minimumScale, rect.centerX(), rect.centerY()));
                    handled = true;
                }
            }
        }
        if (scaleDetector != null) {
            handled = scaleDetector.onTouchEvent(event) || handled;
        }
        if (mGestureDetector.onTouchEvent(event)) {
            handled = true;
        }
        return handled;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
            updateBaseMatrix(((ImageView) v).getDrawable());
        }
    }

    private void cancelFling() {
        if (currentFlingRunnable != null) {
            currentFlingRunnable.cancelFling();
            currentFlingRunnable = null;
        }
    }

    // ---- long press on an article box ----

    private void startArticleAnimation(float x, float y) {
        ImageView view = imageView();
        if (!(view instanceof RalvaVelView) || !((RalvaVelView) view).getLongPressEnabled() || onEnrichmentClicked == null) {
            return;
        }
        BoxRenderer boxRenderer = null;
        for (Object renderer : ((RalvaVelView) view).getRenderers()) {
            if (renderer instanceof BoxRenderer) {
                boxRenderer = (BoxRenderer) renderer;
                break;
            }
        }
        final Box box = boxRenderer == null ? null : boxRenderer.findBoxAt((RalvaVelView) view, x, y);
        if (box instanceof ArticleBox) {
            final UnaryAction listener = onEnrichmentClicked;
            animation.start(x, y, () -> listener.invoke(box));
        }
    }

    public TapAnimation animation() {
        return animation;
    }

    // ---- properties ----

    private int getImageViewWidth(ImageView view) {
        return view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
    }

    private int getImageViewHeight(ImageView view) {
        return view.getHeight() - view.getPaddingTop() - view.getPaddingBottom();
    }

    public float getOffsetX() {
        return offsetX;
    }

    public float getOffsetY() {
        return offsetY;
    }

    public float getMarginX() {
        return marginX;
    }

    public float getMarginY() {
        return marginY;
    }

    public float getHorizontalPadding() {
        return offsetX;
    }

    public float getVerticalPadding() {
        return offsetY;
    }

    public float getMinimumScale() {
        return minimumScale;
    }

    public void setMinimumScale(float minimumScale) {
        this.minimumScale = minimumScale;
    }

    public float getMediumScale() {
        return mediumScale;
    }

    public void setMediumScale(float mediumScale) {
        this.mediumScale = mediumScale;
    }

    public float getMaximumScale() {
        return maximumScale;
    }

    public void setMaximumScale(float maximumScale) {
        this.maximumScale = maximumScale;
    }

    public boolean getZoomable() {
        return zoomable;
    }

    public void setZoomable(boolean zoomable) {
        this.zoomable = zoomable;
    }

    public boolean getAllowParentInterceptOnEdge() {
        return allowParentInterceptOnEdge;
    }

    public void setAllowParentInterceptOnEdge(boolean allowParentInterceptOnEdge) {
        this.allowParentInterceptOnEdge = allowParentInterceptOnEdge;
    }

    public ImageView.ScaleType getScaleType() {
        return scaleType;
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public int getZoomTransitionDuration() {
        return zoomTransitionDuration;
    }

    public void setZoomTransitionDuration(int zoomTransitionDuration) {
        this.zoomTransitionDuration = zoomTransitionDuration;
    }

    public ViewTapListener getOnViewTapListener() {
        return onViewTapListener;
    }

    public void setOnViewTapListener(ViewTapListener onViewTapListener) {
        this.onViewTapListener = onViewTapListener;
    }

    /** The plain tap listener, as RalvaVelGestureListener names it. */
    public ViewTapListener getOnTapListener() {
        return onViewTapListener;
    }

    public ScaleChangeListener getOnScaleChangeListener() {
        return onScaleChangeListener;
    }

    public void setOnScaleChangeListener(ScaleChangeListener onScaleChangeListener) {
        this.onScaleChangeListener = onScaleChangeListener;
    }

    public View.OnLongClickListener getOnLongClickListener() {
        return onLongClickListener;
    }

    public void setOnLongClickListener(View.OnLongClickListener onLongClickListener) {
        this.onLongClickListener = onLongClickListener;
    }

    public UnaryAction getOnEnrichmentClicked() {
        return onEnrichmentClicked;
    }

    public void setOnEnrichmentClicked(UnaryAction onEnrichmentClicked) {
        this.onEnrichmentClicked = onEnrichmentClicked;
    }

    /** The enrichment listener, as RalvaVelGestureListener names it. */
    public UnaryAction getOnBoxTapListener() {
        return onEnrichmentClicked;
    }

    // ---- animations ----

    private final class AnimatedZoomRunnable implements Runnable {
        private final float focalX;
        private final float focalY;
        private final long startTime;
        private final float zoomStart;
        private final float zoomEnd;
        private final AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();

        AnimatedZoomRunnable(float currentZoom, float targetZoom, float focalX, float focalY) {
            this.focalX = focalX;
            this.focalY = focalY;
            this.startTime = System.currentTimeMillis();
            this.zoomStart = currentZoom;
            this.zoomEnd = targetZoom;
        }

        @Override
        public void run() {
            ImageView view = imageView();
            if (view == null) {
                return;
            }
            float t = Math.min(1f, (System.currentTimeMillis() - startTime) * 1f / zoomTransitionDuration);
            t = interpolator.getInterpolation(t);
            float scale = zoomStart + t * (zoomEnd - zoomStart);
            float deltaScale = scale / getScale();
            onScaleBy(deltaScale, focalX, focalY);
            if (t < 1f) {
                view.postOnAnimation(this);
            }
        }
    }

    private final class FlingRunnable implements Runnable {
        private final OverScroller scroller;
        private int currentX;
        private int currentY;

        FlingRunnable(ImageView view) {
            scroller = new OverScroller(view.getContext());
        }

        void cancelFling() {
            scroller.forceFinished(true);
        }

        void fling(int viewWidth, int viewHeight, int velocityX, int velocityY) {
            RectF rect = displayRect();
            if (rect == null) {
                return;
            }
            int startX = Math.round(-rect.left);
            int startY = Math.round(-rect.top);
            int maxX = Math.max(0, Math.round(rect.width() - viewWidth));
            int maxY = Math.max(0, Math.round(rect.height() - viewHeight));
            currentX = startX;
            currentY = startY;
            if (startX != maxX || startY != maxY) {
                scroller.fling(startX, startY, -velocityX, -velocityY, 0, maxX, 0, maxY, 0, 0);
            }
        }

        @Override
        public void run() {
            ImageView view = imageView();
            if (view == null || scroller.isFinished()) {
                return;
            }
            if (scroller.computeScrollOffset()) {
                int newX = scroller.getCurrX();
                int newY = scroller.getCurrY();
                suppMatrix.postTranslate(currentX - newX, currentY - newY);
                checkAndDisplayMatrix();
                currentX = newX;
                currentY = newY;
                view.postOnAnimation(this);
            }
        }
    }
}
