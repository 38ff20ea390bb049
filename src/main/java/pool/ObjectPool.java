/*
 * Contract for a pool that accepts items and hands them back.
 */
package pool;

public interface ObjectPool {
    boolean offer(Object item);

    Object poll();
}
