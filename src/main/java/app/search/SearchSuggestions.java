/*
 * Holds the rubric list SearchResultCallback builds; the same list object also becomes
 * filterRubrics.
 */
package app.search;

import java.util.ArrayList;

public final class SearchSuggestions extends SearchState {
    public final ArrayList suggestions;

    public SearchSuggestions(ArrayList arrayList) {
        this.suggestions = arrayList;
    }
}
