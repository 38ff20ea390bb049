package app.search;

import java.util.List;

/** The provider's answer to a query: its matches (SearchResponseItem), empty when none. */
public final class SearchResults extends SearchStatusD {
    public final String text;
    public final List items;

    public SearchResults(String text, List items) {
        this.text = text;
        this.items = items;
    }

    @Override
    public final String getText() {
        return this.text;
    }

    @Override
    public final List getItems() {
        return this.items;
    }
}
