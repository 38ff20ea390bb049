/*
 * Singleton error state for a search that failed because there was no connection. It uses the
 * internet-error icon, title and description, with the error flag set.
 */
package search;

import com.tornetec.android.afpress.R;

public final class InternetError extends SearchEmptyState {

    public static final InternetError INSTANCE = new InternetError();

    public InternetError() {
        super(R.drawable.ic_or_error_internet,
                R.string.or_summary_search_result_none_error_internet_title,
                Integer.valueOf(R.string.or_summary_search_result_none_error_internet_description),
                true);
    }
}
