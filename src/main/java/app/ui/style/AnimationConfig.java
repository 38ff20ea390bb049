/*
 * Mutable set of animation, shadow, stroke and scaling settings that style readers such as
 * ColorStyle fill from theme attributes. The constructor sets the non-zero defaults, and every
 * other field starts at Java's zero or false.
 */
package app.ui.style;

import android.graphics.RectF;

public final class AnimationConfig {
    public boolean clickable;
    public float elevation;
    public boolean enabled;
    public int gravity;
    public long startTime;
    public long endTime;
    /**
     * positions and colors always have four entries. The arrays themselves cannot be replaced,
     * only their contents.
     */
    public final float[] positions = new float[4];
    public final int[] colors = new int[4];
    public int strokeWidth;
    public int strokeColor;
    public int shadowIndex;
    public int shadowColor;
    public float scaleX;
    public float scaleY;
    public float threshold;
    public float maxDistance;
    public int left;
    public boolean ripple;
    public long durationMs;
    public int repeatMode;
    public int repeatCount;

    public AnimationConfig() {
        RectF rectF = new RectF();
        this.strokeColor = -1;
        // Packed ARGB int: ColorStyle replaces only its low 24 color bits from a theme attribute
        // and keeps this top alpha byte.
        this.shadowColor = 1291845631;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.threshold = 0.5f;
        this.maxDistance = 20.0f;
        this.clickable = true;
        this.ripple = true;
        this.enabled = true;
        this.gravity = -1;
        this.repeatCount = 1;
        this.durationMs = 1000L;
    }
}
