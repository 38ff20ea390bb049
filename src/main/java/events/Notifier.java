package events;

/** Stands in for a Firebase event handler. */
public interface Notifier {
    void onEvent(Event event);
}
