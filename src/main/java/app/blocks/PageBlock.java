package app.blocks;

import android.graphics.RectF;

import com.evdarix.onereader.data.product.Box;

/**
 * An enrichment box placed on a page view: bounds are the box's fractions of the page, page is the
 * page number it belongs to and color the colour it is drawn in.
 */
public final class PageBlock {
    public final Box box;
    public final RectF bounds;
    public final int page;
    public int color;

    public PageBlock(Box box, RectF bounds, int page, int color) {
        this.box = box;
        this.bounds = bounds;
        this.page = page;
        this.color = color;
    }
}
