package catalog;

/** An entry of the catalogue with the key it sorts by (SortingComparator kinds 26 to 28). */
public interface CatalogEntry {
    Comparable sortKey();
}
