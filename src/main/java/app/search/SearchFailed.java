package app.search;

/** The provider gave no answer to the query (no connection, or the articles could not be read). */
public final class SearchFailed extends SearchInput {
    public final String text;

    public SearchFailed(String text) {
        this.text = text;
    }

    @Override
    public final String getText() {
        return this.text;
    }
}
