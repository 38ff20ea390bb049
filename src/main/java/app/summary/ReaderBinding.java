package app.summary;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/** The view of one_reader_activity.xml: the fragment container. */
public final class ReaderBinding implements ViewBinding {
    public final FrameLayout root;

    public ReaderBinding(FrameLayout root) {
        this.root = root;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
