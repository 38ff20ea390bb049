package tracking;

import java.util.Map;

/** Stands in for one analytics hit: its params and identity. */
public final class ViewState {
    public final Object processor;
    public final Map params;
    public final long appUid;
    public final String clientId;
    public final long hitId;
    public final boolean secure;
    public final long timestamp;

    public ViewState(Object processor, Map params, long appUid, String clientId, long hitId, boolean secure, long timestamp) {
        this.processor = processor;
        this.params = params;
        this.appUid = appUid;
        this.clientId = clientId;
        this.hitId = hitId;
        this.secure = secure;
        this.timestamp = timestamp;
    }
}
