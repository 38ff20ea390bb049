package requests;

import http.NetworkRequest;

/** Makes the survey SDK's requests. */
public final class RequestFactory {
    /** The timeout of a request, in milliseconds. */
    public static final int DEFAULT_POLICY = 10000;

    private RequestFactory() {
    }

    public static NetworkRequest newRequest(String url, NetworkRequest.Listener listener,
            NetworkRequest.FailureListener errorListener) {
        return new NetworkRequest(url, listener, errorListener);
    }
}
