/*
 * Base for search-input states; SearchViewModel.search reads the query through getText.
 */
package app.search;

public abstract class SearchInput {
    public abstract String getText();
}
