/*
 * A one-shot pre-draw listener that reports a LinearLayout's width and height, packed in a yg.g_2,
 * to a handler once layout has given the view its size.
 */
package app.ui.callbacks;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import app.home.listeners.HomeNavigationHandler;

import app.function.b_2;

public final class LayoutPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final b_2 listener;
    public final View view;

    public LayoutPreDrawListener(LinearLayout linearLayout, HomeNavigationHandler homeNavigationHandler) {
        this.view = linearLayout;
        this.listener = homeNavigationHandler;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        b_2 action = this.listener;
        View view = this.view;
        // The listener removes itself first, so the handler runs once even though pre-draw fires
        // before every frame. Returning true lets this frame draw.
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        action.invoke(new yg.g_2(view.getWidth(), view.getHeight()));
        return true;
    }
}
