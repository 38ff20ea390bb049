package events;

/** Stands in for a Firebase component event: its type and payload. */
public final class Event {
    public final Class type;
    public final Object payload;

    public Event(Class type, Object payload) {
        this.type = type;
        this.payload = payload;
    }
}
