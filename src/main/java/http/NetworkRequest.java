package http;

/** One GET request of the survey SDK: its URL, where the answer goes, and its timeout. */
public final class NetworkRequest {
    /** Receives the body of a successful answer. */
    public interface Listener {
        void onResponse(String response);
    }

    /** Receives the failure of a request. */
    public interface FailureListener {
        void onErrorResponse(Exception error);
    }

    public final String url;
    public final Listener listener;
    public final FailureListener errorListener;
    /** The timeout in milliseconds. */
    public int policy;

    public NetworkRequest(String url, Listener listener, FailureListener errorListener) {
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }
}
