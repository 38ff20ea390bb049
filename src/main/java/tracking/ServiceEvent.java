package tracking;

/** Stands in for the Tag Manager service's event type. */
public final class ServiceEvent {
}
