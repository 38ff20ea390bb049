package app.tracking;

/** Gives the current tracking session. */
public interface TrackingListener {
    TrackingSession getNotifier();
}
