package app.postprocess;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import com.facebook.imagepipeline.request.BasePostprocessor;

/** Darkens the image: each colour channel is multiplied by the factor (alpha is kept). */
public final class DimPostprocessor extends BasePostprocessor {
    public final float factor;

    public DimPostprocessor(float factor) {
        this.factor = factor;
    }

    @Override
    public void process(Bitmap bitmap) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setScale(factor, factor, factor, 1f);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(bitmap).drawBitmap(bitmap.copy(bitmap.getConfig(), false), 0f, 0f, paint);
    }
}
