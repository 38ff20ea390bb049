package app.search;

/** A product was found for the search. */
public final class SearchCompleted extends SearchState {
    public static final SearchCompleted INSTANCE = new SearchCompleted();

    private SearchCompleted() {
    }
}
