package androidx.recyclerview.widget;

import android.view.MotionEvent;

/** Minified OnItemTouchListener: a intercepts, b handles a touch, c is told of disallow requests. */
public interface f1_2 extends RecyclerView.OnItemTouchListener {
    boolean a(RecyclerView recyclerView, MotionEvent event);

    void b(RecyclerView recyclerView, MotionEvent event);

    void c();

    @Override
    default boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        return a(recyclerView, event);
    }

    @Override
    default void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        b(recyclerView, event);
    }

    @Override
    default void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        c();
    }
}
