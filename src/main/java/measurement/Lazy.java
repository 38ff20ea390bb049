package measurement;

/** Stands in for the measurement SDK's feature flags: a name and its default. */
public final class Lazy {
    public static final Lazy rolloutCleanup = new Lazy("measurement.rb.attribution.client2", false);
    public static final Lazy collectionFlag = new Lazy("measurement.collection.enable", true);
    public static final Lazy uploadFlag = new Lazy("measurement.upload.enable", true);

    public final String name;
    public final boolean defaultValue;

    public Lazy(String name, boolean defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
