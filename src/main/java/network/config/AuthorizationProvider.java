package network.config;

/** Supplies the authorization that the API clients' interceptors add to requests. */
public interface AuthorizationProvider {

    /** The Authorization header value for the next request, or null to send none. */
    String getAuthorization();

    /**
     * Called when a request sent with {@code authorization} was refused with {@code statusCode};
     * returns the header value to send from now on, or null.
     */
    String onUnauthorized(String authorization, int statusCode);
}
