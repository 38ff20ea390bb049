package search;

/**
 * The listener that the summary screen sets on its search bar
 * (SummarySearchView.setOnSummarySearchListener); the bar reaches the screen's search through it.
 */
public interface SearchListener {
}
