package tracking;

/** Stands in for a fetched Tag Manager container: its resource and when it was fetched. */
public final class ContainerConfig {
    /** The ContainerServices. */
    public final Object resource;
    public final long fetchTime;

    public ContainerConfig(Object resource, long fetchTime) {
        this.resource = resource;
        this.fetchTime = fetchTime;
    }
}
