package app.search;

/** The query was cleared: no suggestions. */
public final class SearchCleared extends SearchState {
    public static final SearchCleared INSTANCE = new SearchCleared();

    private SearchCleared() {
    }
}
