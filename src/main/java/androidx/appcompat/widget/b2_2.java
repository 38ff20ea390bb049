package androidx.appcompat.widget;

import android.view.View;

import com.evdarix.onereader.feature.zoom.RalvaVelView;
import com.evdarix.onereader.utils.ThreadExtKt;

import app.reader.page.PageActionCallback;
import app.reader.page.PdfPageViewHolder;

/**
 * A merged layout-change listener, by kind: 4 sets up a RalvaVelView's pages at its first layout;
 * 5 reports a page holder's zoom after its page view is laid out again.
 */
public final class b2_2 implements View.OnLayoutChangeListener {
    public final Object target;
    public final int kind;

    public b2_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (kind == 4) {
            v.removeOnLayoutChangeListener(this);
            ((RalvaVelView) target).setupPages();
        } else {
            ThreadExtKt.runOnUiThread(new PageActionCallback((PdfPageViewHolder) target, 2));
        }
    }
}
