/*
 * Singleton non-error state for a search text that is too short. Flags 12 drop the description, so
 * only the title shows.
 */
package search;

import com.tornetec.android.afpress.R;

public final class SearchTooShortError extends SearchEmptyState {

    public static final SearchTooShortError INSTANCE = new SearchTooShortError();

    public SearchTooShortError() {
        super(R.string.or_summary_search_result_none_error_length_title, null, 12);
    }
}
