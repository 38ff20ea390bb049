package app.ralvavel;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/**
 * The long-press feedback that ZoomView draws: a circle grows (growStart to growEnd), an arc runs
 * round it (to fadeStart), then both fade out (to fadeEnd). Times are in milliseconds;
 * pendingRunnable is posted once when the fade starts.
 */
public final class TapAnimation {
    public static final long GROW_DURATION = 150L;
    public static final long ARC_DURATION = 450L;
    public static final long FADE_DURATION = 150L;

    public final View view;
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF arcBounds = new RectF();
    public boolean active;
    public boolean shrinking;
    public double growStart;
    public double growEnd;
    public double fadeStart;
    public double fadeEnd;
    public int maxRadius;
    public float centerX;
    public float centerY;
    public Runnable pendingRunnable;

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            view.invalidate();
            if (active) {
                view.postOnAnimation(this);
            }
        }
    };

    public TapAnimation(View view) {
        this.view = view;
        fillPaint.setColor(Color.WHITE);
        fillPaint.setStyle(Paint.Style.FILL);
        arcPaint.setColor(Color.WHITE);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(4f * view.getResources().getDisplayMetrics().density);
        maxRadius = Math.round(32f * view.getResources().getDisplayMetrics().density);
    }

    /** Starts at (x, y); onDone runs when the arc has gone full circle. */
    public void start(float x, float y, Runnable onDone) {
        double now = System.currentTimeMillis();
        centerX = x;
        centerY = y;
        growStart = now;
        growEnd = now + GROW_DURATION;
        fadeStart = growEnd + ARC_DURATION;
        fadeEnd = fadeStart + FADE_DURATION;
        shrinking = false;
        pendingRunnable = onDone;
        setRadius(0);
        active = true;
        view.postOnAnimation(ticker);
    }

    public void setRadius(int radius) {
        arcBounds.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
    }
}
