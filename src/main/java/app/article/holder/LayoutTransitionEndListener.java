/*
 * Removes the advert container's LayoutTransition once an animated layout change ends. Later
 * layout changes of the container are then instant until updateZoomVisibility installs a new
 * transition.
 */
package app.article.holder;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class LayoutTransitionEndListener implements LayoutTransition.TransitionListener {
    public final AdvertViewHolder holder;

    public LayoutTransitionEndListener(AdvertViewHolder advertViewHolder) {
        this.holder = advertViewHolder;
    }

    @Override
    public final void endTransition(LayoutTransition transition, ViewGroup viewGroup, View view, int i) {
        ((FrameLayout) this.holder.binding.second).setLayoutTransition(null);
    }

    /**
     * Nothing needs doing when a transition starts.
     */
    @Override
    public final void startTransition(LayoutTransition transition, ViewGroup viewGroup, View view, int i) {
    }
}
