package elements;

/** An element of a schema (SortingComparator kind 25 sorts them through schema.SchemaElement). */
public interface Element {
}
