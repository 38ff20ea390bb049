/*
 * Page state that pairs a page bitmap, which may be null, with whether it shows two pages.
 */
package app.reader4;

import android.graphics.Bitmap;

public final class PageImage extends PageState {
    public final Bitmap bitmap;
    public final boolean isDoublePage;

    public PageImage(Bitmap bitmap, boolean isDoublePage) {
        this.bitmap = bitmap;
        this.isDoublePage = isDoublePage;
    }
}
