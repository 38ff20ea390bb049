package render;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.evdarix.onereader.data.product.Box;
import com.evdarix.onereader.data.product.Page;
import com.evdarix.onereader.feature.zoom.RalvaVelView;
import com.evdarix.onereader.feature.zoom.view.ZoomView;

import java.util.List;

import app.blocks.PageBlock;

/**
 * Draws and hit-tests the enrichment boxes of the pages a RalvaVelView shows. A block's bounds are
 * fractions of its page; on a spread, blocks of secondPage sit on the right-hand page. With
 * debugBoxes every box is outlined in its colour; a blink fills them all in boxesColor.
 */
public final class BoxRenderer implements PageRenderer {
    /** How far a zoomed block is widened on each side, in pixels. */
    public final float ROTATION_SLOP;
    public final List<PageBlock> boxes;
    public final Page secondPage;
    public final boolean debugBoxes;
    public final boolean longPressEnabled;
    public int boxesColor = Color.TRANSPARENT;
    private final Paint fillPaint = new Paint();
    private final Paint strokePaint = new Paint();

    public BoxRenderer(List<PageBlock> boxes, Page secondPage, boolean debugBoxes, boolean longPressEnabled, float padding) {
        this.boxes = boxes;
        this.secondPage = secondPage;
        this.debugBoxes = debugBoxes;
        this.longPressEnabled = longPressEnabled;
        this.ROTATION_SLOP = padding;
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(2f);
    }

    public List<PageBlock> getBlocks() {
        return boxes;
    }

    public void setBoxesColor(int color) {
        this.boxesColor = color;
    }

    /** Where block is drawn in the view now, or null while the view shows no image. */
    public RectF getBlockRect(ZoomView view, PageBlock block) {
        RectF display = view.getDisplayRect();
        if (display == null) {
            return null;
        }
        float left = display.left;
        float width = display.width();
        if (view instanceof RalvaVelView && ((RalvaVelView) view).getSecondPage() != null
                && ((RalvaVelView) view).getFirstPage() != null) {
            Page first = ((RalvaVelView) view).getFirstPage();
            Page second = ((RalvaVelView) view).getSecondPage();
            float firstWidth = first.getWidth();
            float secondWidth = second.getWidth();
            // both pages at the same height, as the spread is drawn
            if (first.getHeight() < second.getHeight()) {
                firstWidth *= second.getHeight() / first.getHeight();
            } else if (first.getHeight() > second.getHeight()) {
                secondWidth *= first.getHeight() / second.getHeight();
            }
            float firstShare = firstWidth / (firstWidth + secondWidth);
            if (block.page == second.getNumber()) {
                left += width * firstShare;
                width *= 1f - firstShare;
            } else {
                width *= firstShare;
            }
        }
        return new RectF(left + block.bounds.left * width, display.top + block.bounds.top * display.height(),
                left + block.bounds.right * width, display.top + block.bounds.bottom * display.height());
    }

    /** The box under (x, y), the smallest when several overlap. */
    public Box findBoxAt(ZoomView view, float x, float y) {
        PageBlock found = null;
        for (PageBlock block : boxes) {
            RectF rect = getBlockRect(view, block);
            if (rect != null && rect.contains(x, y)
                    && (found == null || block.bounds.width() < found.bounds.width())) {
                found = block;
            }
        }
        return found == null ? null : found.box;
    }

    @Override
    public void draw(ZoomView parent, Canvas canvas, boolean isEditOperationUnderway) {
        if (isEditOperationUnderway) {
            return;
        }
        for (PageBlock block : boxes) {
            RectF rect = getBlockRect(parent, block);
            if (rect == null) {
                continue;
            }
            if (Color.alpha(boxesColor) > 0) {
                fillPaint.setColor(boxesColor);
                canvas.drawRect(rect, fillPaint);
            }
            if (debugBoxes) {
                strokePaint.setColor(block.color);
                canvas.drawRect(rect, strokePaint);
            }
        }
    }
}
