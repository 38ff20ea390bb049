package app.messaging;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * The article holders' merged view binding: a root and three child views, whose roles depend on
 * the layout (kind 8 half-width header, 10 note separator, 11 separators, 12 native section).
 */
public final class ArticleSeparatorBinding implements ViewBinding {
    public final View root;
    public final Object firstView;
    public final Object secondView;
    public final Object thirdView;
    public final int kind;

    /** Used by the analytics event filter that shares this name (EventForwarder kind 1). */
    public Object eventNames;
    public Object reader;

    public ArticleSeparatorBinding(View root, Object firstView, Object secondView, Object thirdView, int kind) {
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public Object getArticleText() {
        return firstView;
    }

    public Object getBottomSeparator() {
        return secondView;
    }

    public Object getNoteSeparator() {
        return thirdView;
    }
}
