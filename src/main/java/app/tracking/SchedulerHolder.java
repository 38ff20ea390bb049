/*
 * Holds a one-thread scheduled executor, wrapped so callers cannot change its pool settings
 * through a cast, plus the currently pending scheduled task, which is null when none is pending.
 */
package app.tracking;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

public final class SchedulerHolder {
    public final ScheduledExecutorService executor;
    public ScheduledFuture pendingTask = null;

    public SchedulerHolder() {
        this.executor = Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1));
    }
}
