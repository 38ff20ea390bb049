package tracking;

import app.tracking.TagManagerService;

/** Stands in for the connection to the Tag Manager service; there is no service here. */
public final class TagManagerServiceConnection {
    public TagManagerService service;

    public boolean ensureConnected() {
        return service != null;
    }
}
