package app.host;

/** Holds the reader that measurement events are delivered to (EventForwarder's default kind). */
public final class EventReaderHost {
    public final Object reader;

    public EventReaderHost(Object reader) {
        this.reader = reader;
    }
}
