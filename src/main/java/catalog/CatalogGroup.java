package catalog;

/** A group of catalogue entries; it sorts by the entry that leads it (SortingComparator kinds 27 and 28). */
public interface CatalogGroup {
    CatalogEntry leadingEntry();
}
