package app.tracking;

/** The current tracking session, held by a live holder. */
public final class TrackingSession {
}
