package app.search;

/**
 * getSearchResults tests the current input against this type.
 */
public abstract class SearchStatusD extends SearchInput {
    /** The provider's matches (SearchResponseItem) for the query. */
    public abstract java.util.List getItems();

}
