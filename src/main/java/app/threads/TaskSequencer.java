package app.threads;

import android.util.Log;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * What a thread pool does with a task it cannot take, by kind: 1 (the tile renderer's) drops it,
 * as a tile that is not rendered is asked for again on the next draw.
 */
public final class TaskSequencer implements RejectedExecutionHandler {
    public final int kind;

    public TaskSequencer(int kind) {
        this.kind = kind;
    }

    @Override
    public void rejectedExecution(Runnable runnable, ThreadPoolExecutor executor) {
        Log.v("TaskSequencer", "Rejected: " + runnable);
    }
}
