package kh;

/** Kotlin's {@code Ref.IntRef} (minified name); also PagerChangeListener's name of it. */
public class t_2 extends runtime.SearchResultsHolder {
    public int s;
}
