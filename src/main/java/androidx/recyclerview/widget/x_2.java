package androidx.recyclerview.widget;

import app.article.PageItem;
import app.function.UnaryAction;

/**
 * Scroll listeners merged into one class; kind selects the body. 4: scrolling through a native
 * article page hides the reader's bars on the way down and shows them on the way up.
 */
public class x_2 extends RecyclerView.OnScrollListener {
    public final Object target;
    public final int kind;

    public x_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (kind == 4) {
            UnaryAction toggleNav = ((PageItem) target).getOnToggleNavListener();
            if (toggleNav != null && dy != 0) {
                toggleNav.invoke(dy > 0);
            }
        }
    }
}
