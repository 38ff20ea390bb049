package drawable;

import android.graphics.drawable.ColorDrawable;

/** A plain colour with the size of the page(s) it stands in for. */
public final class PlaceholderDrawable extends ColorDrawable {
    private final int width;
    private final int height;

    public PlaceholderDrawable(int color, int width, int height) {
        super(color);
        this.width = width;
        this.height = height;
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }
}
