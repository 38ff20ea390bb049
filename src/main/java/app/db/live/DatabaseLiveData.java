/*
 * Holds a LiveData value produced by computeCallable and refreshed by two RefreshRunnable tasks
 * that share this object's atomic flags. g adds the instance to the set in observerSet.t and
 * queues refreshTask on a database executor. h removes it from that set. invalidateTask is the
 * path that table changes take back into a recompute.
 */
package app.db.live;

import androidx.lifecycle.LiveData;

import com.google.android.gms.internal.measurement.i1_2;

import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Live data whose value is computed by a callable and recomputed when the given tables change.
 */
public final class DatabaseLiveData extends LiveData {

    public final AppDatabase database;
    public final i1_2 observerSet;
    public final boolean mainThread;
    public final Callable computeCallable;
    public final InvalidationTracker tableObserver;
    /**
     * Starts true so the first refreshTask run computes a value before any table has changed.
     */
    public final AtomicBoolean computePending = new AtomicBoolean(true);
    public final AtomicBoolean computing = new AtomicBoolean(false);
    public final AtomicBoolean registered = new AtomicBoolean(false);
    public final RefreshRunnable refreshTask = new RefreshRunnable(this, 0);
    public final RefreshRunnable invalidateTask = new RefreshRunnable(this, 1);

    public DatabaseLiveData(final AppDatabase database, i1_2 set,
                            Callable computeCallable, String[] tableNames) {
        this.database = database;
        this.mainThread = false;
        this.computeCallable = computeCallable;
        observerSet = set;
        tableObserver = new InvalidationTracker(this, tableNames, 1);
    }

    @Override
    public final void g() {
        ((Set) observerSet.t).add(this);
        // The constructor fixes mainThread to false, so this always picks queryExecutor.
        Executor mCurrentExecutor = mainThread ? database.transactionExecutor : database.queryExecutor;
        mCurrentExecutor.execute(refreshTask);
    }

    @Override
    public final void h() {
        ((Set) observerSet.t).remove(this);
    }
}
