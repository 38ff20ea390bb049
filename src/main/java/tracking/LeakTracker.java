package tracking;

/** Stands in for Fresco's closeable-reference leak tracker: leaks are not tracked. */
public final class LeakTracker {
}
