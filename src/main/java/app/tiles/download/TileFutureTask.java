/*
 * Wraps a TileRunnable in a FutureTask with no result, so it can be queued by priority and
 * cancelled while keeping the tile key for lookups. Ordering delegates to the wrapped runnable, so
 * tasks with higher priority sort first.
 */
package app.tiles.download;

import androidx.annotation.NonNull;

import java.util.concurrent.FutureTask;

import app.mlkit.logging.Intrinsics;
import app.pdf.tiles.TileKey;

public final class TileFutureTask extends FutureTask<Void> implements Comparable<TileFutureTask> {
    public final TileKey tile;
    public final TileRunnable task;

    public TileFutureTask(@NonNull Runnable runnable, @NonNull TileKey tile) {
        super(runnable, null);
        Intrinsics.checkNotNullParameter(runnable, "runnable");
        Intrinsics.checkNotNullParameter(tile, "tile");

        this.tile = tile;
        // Any runnable that is not a TileRunnable fails this cast at construction time.
        this.task = (TileRunnable) runnable;
    }

    @Override
    public final int compareTo(@NonNull TileFutureTask other) {
        Intrinsics.checkNotNullParameter(other, "other");
        return task.compareTo(other.task);
    }
}
