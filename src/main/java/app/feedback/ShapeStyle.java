/*
 * Describes a shape's size, corner radius, color and stroke, and derives a disabled ButtonStyle
 * whose last color keeps the RGB and scales the alpha to 38 percent.
 */
package app.feedback;

import android.graphics.Color;

public final class ShapeStyle {
    public int width;
    public int height;
    public int radius;
    public int color;
    public int strokeWidth;

    public final ButtonStyle toDisabled() {
        int alpha = Color.alpha(this.color);
        // Example: an alpha of 255 becomes round(255 × 0.38) = round(96.9) = 97, while red, green
        // and blue are unchanged.
        float f = 0.38f;
        return new ButtonStyle(this.width, this.height, this.radius, 0, this.color, this.strokeWidth, Color.argb(Math.round(alpha * f), Color.red(this.color), Color.green(this.color), Color.blue(this.color)));
    }
}
