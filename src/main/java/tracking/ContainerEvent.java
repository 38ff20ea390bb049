package tracking;

import android.os.Bundle;

/** Stands in for an event Tag Manager evaluates: its name, params, and whether it passes through to analytics. */
public final class ContainerEvent {
    public final String name;
    public final Bundle params;
    public final boolean passthrough;
    private final long timestamp;

    public ContainerEvent(String name, Bundle params, boolean passthrough, long timestamp) {
        this.name = name;
        this.params = params;
        this.passthrough = passthrough;
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
