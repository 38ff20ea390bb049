package app.bindings;

import android.view.View;

/**
 * A merged view binding, by kind: 17 is page_view_holder.xml (root, the page view, its progress
 * bar); the page view is also held as zoomView.
 */
public final class IncludedLayouts {
    public final View root;
    public final Object pageImage;
    public final Object zoomView;
    public final Object pageProgressBar;
    public final int kind;

    public IncludedLayouts(View root, Object pageImage, Object pageProgressBar, int kind) {
        this.root = root;
        this.pageImage = pageImage;
        this.zoomView = pageImage;
        this.pageProgressBar = pageProgressBar;
        this.kind = kind;
    }
}
