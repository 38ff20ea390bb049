package coreutil;

import androidx.core.util.Pools;

/** AndroidX's {@code Pools.SynchronizedPool} under the name its callers use. */
public class SyncPool<T> extends Pools.SynchronizedPool<T> {
    public SyncPool(int maxPoolSize) {
        super(maxPoolSize);
    }
}
