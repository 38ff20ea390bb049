package render;

import android.graphics.Canvas;

import com.evdarix.onereader.feature.zoom.view.ZoomView;

/** Draws over a zoom view's image, after the image itself. */
public interface PageRenderer {
    void draw(ZoomView parent, Canvas canvas, boolean isEditOperationUnderway);
}
