/*
 * Non-error empty state for a search text that matched nothing. It keeps that text, puts it into
 * the title, and bases equality and hashing on it alone. Flags 8 keep the subtitle as the
 * description.
 */
package search;

import android.content.Context;

import com.tornetec.android.afpress.R;
import com.google.android.gms.internal.mlkit_vision_face_bundled.xb_2;

import app.mlkit.logging.l8_2;

public final class SearchResultEmpty extends SearchEmptyState {

    public final String searchText;

    public SearchResultEmpty(String searchText) {
        super(
                R.string.or_summary_search_result_none_title,
                Integer.valueOf(R.string.or_summary_search_result_none_subtitle), 8
        );
        l8_2.k(searchText, "searchText");
        this.searchText = searchText;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String getTitle(Context context) {
        Object[] args = {
                this.searchText
        };
        // The title resource is used as a format string with searchText as its only argument. For
        // example, the search text "cat" is placed wherever that title has its argument
        // placeholder.
        String string = context.getString(this.titleRes, args);
        l8_2.j(string, "context.getString(title, searchText)");
        return string;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean equals(Object object) {
        // Two instances are equal when their search texts match. Their resource fields are the
        // same for every instance, since the constructor always passes the same ids.
        if (this == object) {
            return true;
        }
        if (!(object instanceof SearchResultEmpty)) {
            return false;
        }
        SearchResultEmpty that = (SearchResultEmpty) object;
        if (!l8_2.d(this.searchText, that.searchText)) {
            return false;
        }
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final int hashCode() {
        // Hashes only searchText, which matches equals, so equal objects get equal hashes.
        return this.searchText.hashCode();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String toString() {
        return xb_2.k(new StringBuilder("SearchResultEmpty(searchText="), this.searchText, ')');
    }
}
