package runtime;

/** Kotlin's {@code Ref.IntRef} as PagerChangeListener names it. */
public class SearchResultsHolder {
    public int state;
}
