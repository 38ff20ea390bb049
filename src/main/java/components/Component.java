package components;

/** A component that a container registers; SortingComparator kind 13 orders them by class name. */
public interface Component {
}
