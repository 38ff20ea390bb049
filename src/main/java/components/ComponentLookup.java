package components;

/** Stands in for Firebase's ComponentContainer: where a component factory finds its dependencies. */
public interface ComponentLookup {
}
