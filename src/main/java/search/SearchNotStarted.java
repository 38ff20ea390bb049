/*
 * Singleton non-error state shown before any search has run. Flags 12 drop the description, so
 * only the title appears.
 */
package search;

import com.tornetec.android.afpress.R;

public final class SearchNotStarted extends SearchEmptyState {

    public static final SearchNotStarted INSTANCE = new SearchNotStarted();

    public SearchNotStarted() {
        super(R.string.or_summary_search_result_none_started_title, null, 12);
    }
}
