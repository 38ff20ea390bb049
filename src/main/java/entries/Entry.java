package entries;

/** An entry that sorts by its key (SortingComparator kind 20). */
public interface Entry {
    Comparable key();
}
