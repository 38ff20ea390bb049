package app.search;

/**
 * What a product search ends with, as SearchViewModel.productResult holds it: the product found
 * (SearchProductSelected) or the error (SearchErrorState).
 */
public abstract class MediaFragment {
}
