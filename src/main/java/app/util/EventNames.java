package app.util;

/**
 * The analytics event types (lookupKeys) and the names they are reported under (lookupValues), by
 * index, as EventForwarder maps them. The measurement SDK's tables aren't served here: empty, so
 * every type is sent as it is.
 */
public final class EventNames {
    public static final String[] lookupKeys = {};
    public static final String[] lookupValues = {};

    private EventNames() {
    }
}
