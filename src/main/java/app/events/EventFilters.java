package app.events;

import java.util.HashSet;

/**
 * The analytics event types that EventForwarder's default kind does not pass on to its reader. The
 * measurement SDK's own list isn't served here, so none is excluded.
 */
public final class EventFilters {
    public static final HashSet excludedNames = new HashSet();

    private EventFilters() {
    }
}
