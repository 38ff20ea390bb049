package tracking;

/** Stands in for the analytics backend: its hit processor. */
public final class TrackingHelper {
    /** The HitProcessor. */
    public final Object processor;

    public TrackingHelper(HitProcessor processor) {
        this.processor = processor;
    }

    public void verifyInitialized() {
    }
}
