/*
 * Singleton error state for a search that produced no result. It uses the no-result error title
 * and description, with the error flag set.
 */
package search;

import com.tornetec.android.afpress.R;

public final class NoResultsError extends SearchEmptyState {

    public static final NoResultsError INSTANCE = new NoResultsError();

    public NoResultsError() {
        super(2131165388,
                R.string.or_summary_search_result_none_error_title,
                Integer.valueOf(R.string.or_summary_search_result_none_error_description),
                true);
    }
}
