/*
 * Turns binding.refreshLayout on or off each time the watched state changes, reading the binding
 * from the fragment passed in.
 */
package app.media;

import app.databinding.ScrollableScreenBinding;
import app.ui4.FragmentHost;
import app.ui.listeners.StateListener;

import kotlin.jvm.internal.Intrinsics;

public final class MediaEnableListener implements StateListener {
    public final AbstractMediaListFragment fragment;

    public MediaEnableListener(AbstractMediaListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onStateChanged(int state) {
        int stateFlag = AbstractMediaListFragment.STATE_FLAG;
        FragmentHost owner = fragment;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // getBinding is cast to ScrollableScreenBinding, so the fragment's binding must be of that
        // type whenever a state arrives.
        ScrollableScreenBinding binding = (ScrollableScreenBinding) owner.getBinding();
        // Only enabled while the state is 0
        boolean enabled = state == 0;
        binding.refreshLayout.setEnabled(enabled);
    }
}
