/*
 * Turns swipes on the player's pager into previous or next track commands.
 * onPageScrollStateChanged keeps the last scroll state in the shared holder and raises the drag
 * flag on a move from state 1 to 2. onPageSelected acts only while that flag is set, comparing the
 * new page with the view model's current index, and clears the flag after every selection.
 */
package app.podcast.player;

import com.tornetec.android.firebase.podcast.ui.old.view.PodcastPlayerActivity;

import pager.OnPageChangeListener;

import runtime.BooleanRef;
import runtime.SearchResultsHolder;

public final class PagerChangeListener implements OnPageChangeListener {
    /**
     * Shared flag: raised by a 1-to-2 scroll transition, lowered by 2-to-0 and by every page
     * selection.
     */
    public final BooleanRef dragState;
    public final PodcastPlayerActivity podcastPlayerActivity;
    public final SearchResultsHolder searchResultsCollection;

    public PagerChangeListener(SearchResultsHolder searchResultsHolder, BooleanRef dragState, PodcastPlayerActivity podcastPlayerActivity) {
        this.searchResultsCollection = searchResultsHolder;
        this.dragState = dragState;
        this.podcastPlayerActivity = podcastPlayerActivity;
    }

    @Override // pager.OnPageChangeListener
    public final void onPageScrolled(float f, int i) {
    }

    @Override // pager.OnPageChangeListener
    public final void onPageScrollStateChanged(int i) {
        SearchResultsHolder searchResultsHolder = this.searchResultsCollection;
        // Example: states 1, 2, 0 raise the flag at the 2 and lower it at the 0; states 0, 2, 0
        // never raise it.
        int previousState = searchResultsHolder.state;
        BooleanRef dragState = this.dragState;
        if (previousState == 1 && i == 2) {
            dragState.dragging = true;
        } else if (previousState == 2 && i == 0) {
            dragState.dragging = false;
        }
        // Saved after the checks so the next call compares against this state.
        searchResultsHolder.state = i;
    }

    @Override // pager.OnPageChangeListener
    public final void onPageSelected(int i) {
        BooleanRef dragState = this.dragState;
        // Only a page change that follows a user drag skips tracks
        if (dragState.dragging) {
            int defaultPosition = PodcastPlayerActivity.DEFAULT_POSITION;
            PodcastPlayerActivity podcastPlayerActivity = this.podcastPlayerActivity;
            Number number = podcastPlayerActivity.getViewModel().getCurrentIndex().getValue();
            // A missing index counts as -1, so any page skips forward. Example: with current index
            // 3, page 2 goes back, while pages 4 and 3 both go forward.
            if (i < (number != null ? number.intValue() : -1)) {
                podcastPlayerActivity.skipToPreviousTrack();
            } else {
                podcastPlayerActivity.skipToNextTrack();
            }
        }
        dragState.dragging = false;
    }
}
