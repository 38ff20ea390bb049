package events;

/** Stands in for Firebase's event subscriber: where listeners of app events register. */
public interface EventSubscriber {
}
