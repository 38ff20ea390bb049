/*
 * One-argument callback for the player activity, where kind picks its job. Kind 0 handles a tapped
 * song: it stores the song's position in the view model's podcast list as the current index,
 * passes that index to a transport-controls call and collapses the bottom sheet. Any other kind
 * only collapses the bottom sheet for a clicked view. Both paths throw if bottomSheetBehavior is
 * unset.
 */
package app.podcast.player;

import android.support.v4.media.session.r_2;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.tornetec.android.firebase.podcast.ui.old.view.PodcastPlayerActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.episode.Song;

import app.function.UnaryAction;

import java.util.List;

import lang.Unit;

import runtime.Lambda;

import app.mlkit.logging.Intrinsics;

public final class SongSelectHandler extends Lambda implements UnaryAction {
    public final int kind;
    public final PodcastPlayerActivity podcastPlayerActivity;

    public SongSelectHandler(PodcastPlayerActivity podcastPlayerActivity, int i) {
        super(1);
        this.kind = i;
        this.podcastPlayerActivity = podcastPlayerActivity;
    }

    @Override // app.function.UnaryAction
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        PodcastPlayerActivity podcastPlayerActivity = this.podcastPlayerActivity;
        switch (i) {
            case 0:
                Song song = (Song) obj;
                Intrinsics.checkNotNullParameter(song, "song");
                int defaultPosition = PodcastPlayerActivity.DEFAULT_POSITION;
                PodcastPlayerViewModel viewModel = podcastPlayerActivity.getViewModel();
                viewModel.getClass();
                MutableLiveData selectedIndex = viewModel.getCurrentIndex();
                List list = (List) viewModel.getPodcastsLiveData().getValue();
                // indexOf uses the song's equals and gives -1 for a song not in the list, while a
                // missing list yields null. Example: list [a, b, c] and song b give 1. setValue
                // must run on the main thread.
                selectedIndex.setValue(list != null ? Integer.valueOf(list.indexOf(song)) : null);
                android.support.v4.media.session.m_2 transportControls = r_2.a(podcastPlayerActivity).d();
                // Read back from the LiveData just set, so it is the same index; null becomes -1,
                // widened to long.
                Integer num = podcastPlayerActivity.getViewModel().getCurrentIndex().getValue();
                transportControls.f(num != null ? num.intValue() : -1L);
                BottomSheetBehavior bottomSheetBehavior = podcastPlayerActivity.bottomSheetBehavior;
                if (bottomSheetBehavior != null) {
                    // 4 is BottomSheetBehavior's collapsed state.
                    bottomSheetBehavior.setState(4);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
                throw null;
            default:
                // The view is only checked for null; nothing else about it is used.
                Intrinsics.checkNotNullParameter((View) obj, "it");
                BottomSheetBehavior bottomSheetBehavior2 = podcastPlayerActivity.bottomSheetBehavior;
                if (bottomSheetBehavior2 != null) {
                    bottomSheetBehavior2.setState(4);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
                throw null;
        }
    }
}
