package tracking;

/** Stands in for a loaded Tag Manager container resource. */
public final class ContainerServices {
}
