package catalog;

import app.mlkit.logging.ComparisonUtils;

/** The order of catalogue entries (SortingComparator.DEFAULT). */
public final class CatalogOrder {
    private CatalogOrder() {
    }

    /** By sort key; null when either entry has no key, which the comparator takes as equal. */
    public static Integer compareEntries(CatalogEntry first, CatalogEntry second) {
        Comparable a = first.sortKey();
        Comparable b = second.sortKey();
        if (a == null || b == null) {
            return null;
        }
        return ComparisonUtils.compareValues(a, b);
    }
}
