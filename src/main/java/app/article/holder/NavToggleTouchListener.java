/*
 * Lets a tap on empty space in a RecyclerView toggle the reader's navigation.
 * ArticlesPageViewHolder registers it as an item touch listener. Method a intercepts only a
 * finger-up outside every child, calls the page model's toggle action with null and claims the
 * event. Taps on children pass through.
 */
package app.article.holder;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.f1_2;

import app.article.PageItem;
import common.Checks;
import app.function.UnaryAction;

public final class NavToggleTouchListener implements f1_2 {
    public final PageItem model;

    public NavToggleTouchListener(PageItem pageItem) {
        this.model = pageItem;
    }

    @Override
    public final void c() {
    }

    @Override
    public final void b(RecyclerView recyclerView, MotionEvent motionEvent) {
        Checks.checkParameterNotNull(recyclerView, "recyclerView");
        Checks.checkParameterNotNull(motionEvent, "motionEvent");
    }

    @Override
    public final boolean a(RecyclerView recyclerView, MotionEvent motionEvent) {
        Checks.checkParameterNotNull(recyclerView, "recyclerView");
        Checks.checkParameterNotNull(motionEvent, "motionEvent");
        // Only action 1 (MotionEvent.ACTION_UP) is considered, so a down or move is never
        // intercepted and scrolling and presses on children still work.
        if (motionEvent.getAction() != 1) {
            return false;
        }
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        // Finds the topmost child under the touch; a tap on empty space toggles the navigation.
        View view = null;
        for (int i = recyclerView.getChildCount() - 1; i >= 0; i--) {
            View next = recyclerView.getChildAt(i);
            float translationX = next.getTranslationX();
            float translationY = next.getTranslationY();
            // Bounds include translation, so a moving child is hit where it is drawn, and edges
            // count as inside. Example: left 0, right 100 and translationX 20 give hits for x from
            // 20 to 120.
            if (x >= next.getLeft() + translationX && x <= next.getRight() + translationX && y >= next.getTop() + translationY && y <= next.getBottom() + translationY) {
                view = next;
                break;
            }
        }
        if (view != null) {
            return false;
        }
        UnaryAction onToggleNavListener = this.model.getOnToggleNavListener();
        if (onToggleNavListener != null) {
            onToggleNavListener.invoke(null);
        }
        // True is returned even when no toggle action is set, so the tap is consumed either way.
        return true;
    }
}
