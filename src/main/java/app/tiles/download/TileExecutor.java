/*
 * Sets up a priority-ordered thread pool for tile work and tracks submitted work so that a single
 * tile can be cancelled. The pool's queue is a PriorityBlockingQueue, so waiting tasks leave it in
 * their compareTo order rather than in submission order. cancel matches a tile against the futures
 * in activeTasks, interrupts and drops the match, and then removes the tile from pendingTiles.
 */
package app.tiles.download;

import android.util.Log;

import androidx.annotation.NonNull;

import java.util.Collection;
import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.FutureTask;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;

import app.collections.ArticleContentsUtils;
import app.markers.MappedMarker;
import app.markers.MutableCollectionMarker;
import app.mlkit.logging.CoroutineLauncher;
import app.mlkit.logging.Intrinsics;
import app.pdf.tiles.TileBounds;
import app.threads.TaskSequencer;
import app.typecheck.MapCapacities;

public final class TileExecutor {
    public static final String TAG = TileExecutor.class.getSimpleName();

    public static final TimeUnit KEEP_ALIVE_UNIT = TimeUnit.SECONDS;

    public static final int CORE_POOL_SIZE;                            // min: 2, max: 4
    public static final int MAX_POOL_SIZE;

    static {
        // Example: on 8 cores the core size is 7 clamped to 4 and the maximum is 18. On 2 cores
        // the core size is 1 raised to 2 and the maximum is 6.
        final int maxThreads = Runtime.getRuntime().availableProcessors();
        CORE_POOL_SIZE = CoroutineLauncher.coerceIn(maxThreads - 1, 2, 4);
        MAX_POOL_SIZE = maxThreads * 2 + 2;
    }

    @NonNull
    public final TaskSequencer sequencer;
    public final PriorityBlockingQueue<Runnable> queue;
    public final int corePoolSize;                                    // min: 2, max: 4
    public final int maxPoolSize;

    @NonNull
    public final ConcurrentLinkedDeque<TileFutureTask> activeTasks;
    @NonNull
    public final ConcurrentLinkedQueue<TileBounds> pendingTiles;

    @NonNull
    public TiledPdfExecutor executor;

    public TileExecutor() {
        sequencer = new TaskSequencer(1);
        queue = new PriorityBlockingQueue<>();
        corePoolSize = CORE_POOL_SIZE;
        maxPoolSize = MAX_POOL_SIZE;
        // The queue has no comparator, so its elements must be comparable with each other.
        // TileFutureTask meets this by ordering through its TileRunnable's priority.
        executor = new TiledPdfExecutor(corePoolSize, maxPoolSize, KEEP_ALIVE_UNIT,
                queue, sequencer);

        activeTasks = new ConcurrentLinkedDeque<>();
        pendingTiles = new ConcurrentLinkedQueue<>();

        Log.v(TAG, "corePoolSize: " + corePoolSize + "; maxPoolSize: " + maxPoolSize);
    }

    public final void cancel(@NonNull TileBounds tile) {
        Intrinsics.checkNotNullParameter(tile, "tile");

        // search in active tasks, by tile
        TileFutureTask matchedTask = null;

        for (TileFutureTask it : activeTasks) {
            if (Intrinsics.areEqual(it.tile, tile)) {
                matchedTask = it;
                break;
            }
        }
        TileFutureTask found = matchedTask;
        // A tile with no entry in activeTasks returns here, and its pendingTiles entry is left
        // untouched.
        if (found == null) {
            return;
        }

        boolean includedRemove = ArticleContentsUtils.removeFromCollection(pendingTiles, tile);
        // The log prefix depends only on whether the tile was still present in pendingTiles.
        String msg = (!includedRemove ? "Cancelled before launched: " : "Cancelled: ") + tile;
        Log.v(TAG, msg);

        // search in active tasks, by tile
        TileFutureTask taskToCancel = null;

        for (TileFutureTask it : activeTasks) {
            if (Intrinsics.areEqual(it.tile, tile)) {
                taskToCancel = it;
                break;
            }
        }
        FutureTask<Void> activeTask = taskToCancel;

        if (activeTask != null) {
            // cancel(true) interrupts the worker thread if the task has already started. The task
            // is then removed from the deque so later lookups no longer find it.
            activeTask.cancel(true);
            activeTasks.remove(activeTask);
        }

        // force cancel from pending collection
        ConcurrentLinkedQueue<TileBounds> pending = pendingTiles;
        Collection collection;
        if (pending instanceof MappedMarker && !(pending instanceof MutableCollectionMarker)) {
            MapCapacities.throwCce(pending, "kotlin.collections.MutableCollection");
            throw null;
        } else {
            collection = pending;
        }
        // This is a second removal of the same tile. Removing an element that is already absent
        // leaves the queue unchanged.
        collection.remove(tile);
    }

}
