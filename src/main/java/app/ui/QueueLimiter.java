/*
 * Trims a shared queue to at most six elements by removing from its head, printing each removed
 * element to standard output.
 */
package app.ui;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class QueueLimiter {
    public Queue queue;
    public final int limit = 6;

    public QueueLimiter(ConcurrentLinkedQueue queue) {
        this.queue = queue;
    }

    public final void enforceLimit() {
        while (queue.size() > limit) {
            System.out.println("dequeLimiter removed " + queue.remove());
        }
    }
}
