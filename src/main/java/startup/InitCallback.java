package startup;

/** Holds the client a start of the survey SDK works with. */
public final class InitCallback {
    public final Object client;

    public InitCallback(Object client) {
        this.client = client;
    }
}
