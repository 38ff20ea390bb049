/*
 * Fixed-capacity last-in first-out pool over an array: count marks how many leading slots hold
 * items, offer stores at count and poll takes from count minus one.
 */
package pool;

public class SimplePool implements ObjectPool {
    public int count;
    public final Object[] items;

    public SimplePool(int maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        this.items = new Object[maxSize];
    }

    @Override
    public boolean offer(Object item) {
        int filled;
        boolean found;
        int index = 0;
        while (true) {
            filled = this.count;
            Object[] pooled = this.items;
            // The duplicate check compares by identity over the filled slots only, so an equal but
            // distinct object is accepted.
            if (index >= filled) {
                found = false;
                break;
            } else if (pooled[index] == item) {
                found = true;
                break;
            } else {
                index++;
            }
        }
        if (found) {
            throw new IllegalStateException("Already in the pool!");
        }
        Object[] pooled = this.items;
        // A full pool refuses the item and returns false; with max size 2 holding a then b,
        // offer(c) returns false and poll() then returns b.
        if (filled < pooled.length) {
            pooled[filled] = item;
            this.count = filled + 1;
            return true;
        }
        return false;
    }

    @Override
    public Object poll() {
        int filled = this.count;
        if (filled > 0) {
            int last = filled - 1;
            Object[] pooled = this.items;
            Object item = pooled[last];
            // Clearing the slot removes the pool's reference to the item being handed out.
            pooled[last] = null;
            this.count = filled - 1;
            return item;
        }
        return null;
    }
}
