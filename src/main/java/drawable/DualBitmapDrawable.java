package drawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Two pages side by side in one drawable. The lower page is scaled up to the height of the higher
 * one, so the intrinsic width is the sum of both scaled widths.
 */
public final class DualBitmapDrawable extends Drawable {
    private final Bitmap first;
    private final Bitmap second;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public DualBitmapDrawable(Bitmap first, Bitmap second) {
        this.first = first;
        this.second = second;
    }

    private float firstWidth() {
        return first.getWidth() * (float) getIntrinsicHeight() / first.getHeight();
    }

    private float secondWidth() {
        return second.getWidth() * (float) getIntrinsicHeight() / second.getHeight();
    }

    @Override
    public int getIntrinsicHeight() {
        return Math.max(first.getHeight(), second.getHeight());
    }

    @Override
    public int getIntrinsicWidth() {
        return Math.round(firstWidth() + secondWidth());
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float scale = bounds.width() / (firstWidth() + secondWidth());
        float split = bounds.left + firstWidth() * scale;
        canvas.drawBitmap(first, null, new RectF(bounds.left, bounds.top, split, bounds.bottom), paint);
        canvas.drawBitmap(second, null, new RectF(split, bounds.top, bounds.right, bounds.bottom), paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
