package runtime;

/** Kotlin's {@code Ref.IntRef} as PagerChangeListener names it. */
public class SearchResultsHolder {
    public int state;
    /** The same kind of number as UiObserver names it (the search results' last count, kinds 10 and 14). */
    public int value;
}
