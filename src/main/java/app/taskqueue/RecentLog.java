/*
 * Keeps the 20 most recent entries in arrival order, shared through one static instance and
 * printed by toString.
 */
package app.taskqueue;

import java.util.concurrent.ArrayBlockingQueue;

public final class RecentLog {
    public static final RecentLog shared = new RecentLog();
    public static final boolean enabled = true;
    /**
     * ArrayBlockingQueue.add throws IllegalStateException when full, which is why record polls
     * first.
     */
    public final ArrayBlockingQueue entries = new ArrayBlockingQueue(20);

    public final void record(MediaFragment entry) {
        if (enabled) {
            ArrayBlockingQueue entries = this.entries;
            // Drop the oldest entry so the queue never exceeds its capacity.
            if (entries.size() + 1 > 20) {
                entries.poll();
            }
            entries.add(entry);
        }
    }

    @Override
    public final String toString() {
        return this.entries.toString();
    }
}
