/*
 * Runs SimplePool's offer and poll under one private lock, so one call's duplicate scan and store
 * never interleave with another call.
 */
package pool;

public final class SynchronizedPool extends SimplePool {
    public final Object lock = new Object();

    public SynchronizedPool(int maxSize) {
        super(maxSize);
    }

    @Override
    public final boolean offer(Object item) {
        boolean offer;
        synchronized (this.lock) {
            offer = super.offer(item);
        }
        return offer;
    }

    @Override
    public final Object poll() {
        Object poll;
        synchronized (this.lock) {
            poll = super.poll();
        }
        return poll;
    }
}
