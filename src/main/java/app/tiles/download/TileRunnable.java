/*
 * Carries one tile job together with its priority. run logs the priority and page index, then
 * invokes the job. compareTo negates the numeric comparison, so priority queues and sorted
 * collections put higher priorities first.
 */
package app.tiles.download;

import android.util.Log;

import androidx.annotation.NonNull;

import app.function.NoArgAction;
import app.mlkit.logging.Intrinsics;
import app.pdf.tiles.TileKey;

public final class TileRunnable implements Runnable, Comparable<TileRunnable> {
    public final int priority;
    public final TileKey tile;
    public final NoArgAction job;

    public TileRunnable(int priority, TileKey tile, NoArgAction job) {
        this.priority = priority;
        this.tile = tile;
        this.job = job;
    }

    @Override
    public final int compareTo(@NonNull TileRunnable other) {
        Intrinsics.checkNotNullParameter(other, "other");

        // Example: priorities 5 and 2 compare to 1, which is negated to -1, so 5 sorts before 2.
        // Equal priorities give 0 and leave the order undefined.
        final int result = Intrinsics.compare(priority, other.priority);
        return -result; // descending order: higher priority first
    }

    @Override
    public final void run() {
        Log.v(TileExecutor.TAG, "Running task: " + priority + "; " + tile.pageIndex);
        job.invoke();
    }
}
