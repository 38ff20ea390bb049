package tracking;

/** Stands in for the analytics service connection: its client (app.tracking.AnalyticsServiceClient). */
public final class ClientHolder {
    public final Object client;

    public ClientHolder(Object client) {
        this.client = client;
    }
}
