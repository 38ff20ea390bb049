package measurement;

/** Stands in for the measurement SDK's client settings: the app id. */
public final class ClientConfig {
    public final String appId;

    public ClientConfig(String appId) {
        this.appId = appId;
    }
}
