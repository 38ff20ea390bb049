package render;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.evdarix.onereader.feature.zoom.view.ZoomView;

/** Paints the view outside the page image in the reader's background colour. */
public final class BackgroundRenderer implements PageRenderer {
    public final Paint paint = new Paint();

    public BackgroundRenderer(int color) {
        paint.setColor(color);
    }

    @Override
    public void draw(ZoomView parent, Canvas canvas, boolean isEditOperationUnderway) {
        RectF page = parent.getDisplayRect();
        if (page == null) {
            return;
        }
        float width = canvas.getWidth();
        float height = canvas.getHeight();
        canvas.drawRect(0, 0, width, Math.max(0, page.top), paint);
        canvas.drawRect(0, Math.min(height, page.bottom), width, height, paint);
        canvas.drawRect(0, page.top, Math.max(0, page.left), page.bottom, paint);
        canvas.drawRect(Math.min(width, page.right), page.top, width, page.bottom, paint);
    }
}
