package ordering;

/** A value that orders itself against another (SortingComparator kind 18). */
public interface OrderedValue {
    int compareWith(OrderedValue other);
}
