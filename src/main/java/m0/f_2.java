package m0;

import androidx.core.util.Pools;

/** AndroidX's Pools.SynchronizedPool under its minified name. */
public class f_2<T> extends Pools.SynchronizedPool<T> {
    public f_2(int maxPoolSize) {
        super(maxPoolSize);
    }
}
