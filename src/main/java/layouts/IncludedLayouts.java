package layouts;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Merged view bindings of a ConstraintLayout row with two child views; kind tells the layout. */
public final class IncludedLayouts {
    public final ConstraintLayout root;
    public final View firstView;
    public final View secondView;
    public final int kind;

    public IncludedLayouts(ConstraintLayout root, View firstView, View secondView, int kind) {
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
        this.kind = kind;
    }
}
