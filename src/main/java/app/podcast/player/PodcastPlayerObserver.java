/*
 * LiveData observer for the player activity, where kind picks one of two jobs. Kind 0 passes a new
 * list to the activity's adapter; any other kind moves the view pager to a new current index. Each
 * path throws when the adapter or binding it needs is still unset, so it must only get values
 * after those are created.
 */
package app.podcast.player;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.m0_2;
import androidx.viewpager.widget.ViewPager;

import com.tornetec.android.firebase.podcast.ui.old.view.PodcastPlayerActivity;

import databinding.ActivityPodcastPlayerBinding;

import java.util.List;

import app.mlkit.logging.Intrinsics;

public final class PodcastPlayerObserver implements Observer {
    public final int kind;
    public final PodcastPlayerActivity podcastPlayerActivity;

    public PodcastPlayerObserver(PodcastPlayerActivity podcastPlayerActivity, int i) {
        this.kind = i;
        this.podcastPlayerActivity = podcastPlayerActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.kind;
        PodcastPlayerActivity podcastPlayerActivity = this.podcastPlayerActivity;
        switch (i) {
            case 0:
                List list = (List) obj;
                int defaultPosition = PodcastPlayerActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(podcastPlayerActivity, "this$0");
                // An unset adapter throws rather than silently dropping the list.
                m0_2 adapter = podcastPlayerActivity.adapter;
                if (adapter != null) {
                    adapter.v(list);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            default:
                Integer num = (Integer) obj;
                int currentPosition = PodcastPlayerActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(podcastPlayerActivity, "this$0");
                ViewPager viewPager = (ViewPager) podcastPlayerActivity.getViewPager();
                int currentItem = viewPager.getCurrentItem();
                // Nothing happens when the index already matches the page on screen.
                if (num == null || num.intValue() != currentItem) {
                    ActivityPodcastPlayerBinding binding = podcastPlayerActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Smooth scrolling is used only for a neighbouring page. Example: on page 4,
                    // index 5 or 3 scrolls smoothly, while index 7 jumps straight there.
                    boolean adjacent = num.intValue() - ((ViewPager) podcastPlayerActivity.getViewPager()).getCurrentItem() == 1 || ((ViewPager) podcastPlayerActivity.getViewPager()).getCurrentItem() - num.intValue() == 1;
                    ViewPager pager = binding.viewPager;
                    pager.setCurrentItem(num.intValue(), adjacent);
                    return;
                }
                return;
        }
    }
}
