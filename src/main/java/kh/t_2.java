package kh;

/** Kotlin's {@code Ref.IntRef} (minified name, serializable as Kotlin's is); also PagerChangeListener's name of it. */
public class t_2 extends runtime.SearchResultsHolder implements java.io.Serializable {
    public int s;
}
