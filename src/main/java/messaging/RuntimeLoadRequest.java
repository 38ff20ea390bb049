package messaging;

/** Stands in for a Tag Manager container load result: the container, its defaults and where it came from (1 network). */
public final class RuntimeLoadRequest {
    /** The tracking.ContainerConfig. */
    public final Object container;
    /** The container defaults (common.ContainerDefaults). */
    public final Object defaults;
    public final int source;

    public RuntimeLoadRequest(Object container, Object defaults, int source) {
        this.container = container;
        this.defaults = defaults;
        this.source = source;
    }
}
