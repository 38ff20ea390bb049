package app.search;

/**
 * getSearchResults tests the current input against this type.
 */
public abstract class SearchStatusD extends SearchInput {

}
