package app.callbacks;

import com.evdarix.onereader.utils.ThreadExtKt;

import app.reader.page.PageActionCallback;
import app.reader.page.PdfPageViewHolder;
import zoom.ScaleChangeListener;

/** A page view's zoom changed, by kind: 9 reports its scale to the holder's onZoomChanged. */
public final class InitCallback implements ScaleChangeListener {
    public final PdfPageViewHolder holder;
    public final int kind;

    public InitCallback(PdfPageViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onScaleChange(float scaleFactor, float focusX, float focusY) {
        ThreadExtKt.runOnUiThread(new PageActionCallback(holder, 2));
    }
}
