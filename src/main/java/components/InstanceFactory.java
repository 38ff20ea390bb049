package components;

/** Stands in for Firebase's ComponentFactory: makes a component from its container. */
public interface InstanceFactory {
    Object create(ComponentLookup container);
}
