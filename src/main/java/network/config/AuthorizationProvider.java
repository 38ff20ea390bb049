package network.config;

/** Supplies the authorization that the API clients' interceptors add to requests. */
public interface AuthorizationProvider {
}
