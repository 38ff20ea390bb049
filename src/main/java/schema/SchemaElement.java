package schema;

import elements.Element;

/** A schema element with the key it sorts by (SortingComparator kind 25). */
public interface SchemaElement extends Element {
    Comparable sortKey();
}
