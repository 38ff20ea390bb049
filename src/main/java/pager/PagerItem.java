package pager;

/** A pager page's record, ordered by position. */
public final class PagerItem {
    public int position;
}
