/*
 * Holds a lock object, a hits-per-minute value starting at 60 and a last-sent time starting at 0,
 * with no logic of its own.
 */
package app.tracking;

public final class Throttle {
    public final Object lock = new Object();
    public double maxHitsPerMinute = 60;
    public long lastSentTime = 0;
}
