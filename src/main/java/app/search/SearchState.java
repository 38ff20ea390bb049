package app.search;

/**
 * What the search screen's suggestion list shows: cleared, the rubric suggestions of a result, or
 * completed once a product is found.
 */
public abstract class SearchState {
}
