package items;

/** An item that sorts by its key (SortingComparator kind 6, highest key first). */
public abstract class SortableItem {
    public Comparable sortKey;
}
