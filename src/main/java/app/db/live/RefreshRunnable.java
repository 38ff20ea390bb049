/*
 * Runs one of two jobs for a DatabaseLiveData, chosen by kind. Kind 0 registers the table observer
 * once and recomputes while computePending is set. Kind 1 flags the value as pending and queues a
 * kind 0 run.
 */
package app.db.live;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RefreshRunnable implements Runnable {

  // 0 recomputes the value, 1 marks it as pending and schedules a recompute
  public final int kind;

  public final DatabaseLiveData owner;

  public RefreshRunnable(DatabaseLiveData owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override public final void run() {
    int kind = this.kind;
    DatabaseLiveData owner = this.owner;
    switch (kind) {
      case 0: {
        // registered flips only once, so the worker gets a single ObserverNotifier for this live
        // data however many refreshes run.
        if (owner.registered.compareAndSet(false, true)) {
          DatabaseWorker worker = owner.database.worker;
          worker.getClass();
          worker.addObserver(new ObserverNotifier(worker, owner.tableObserver));
        }
        boolean computed;
        do {
          computed = false;
          AtomicBoolean computing = owner.computing;
          // If another thread holds computing, this run does nothing, and that thread's outer loop
          // picks up any pending flag.
          if (computing.compareAndSet(false, true)) {
            // as long as it is invalid, keep computing.
            try {
              Object value = null;
              // Several invalidations during one compute collapse into one extra call, and only
              // the last value is passed to owner.i.
              while (owner.computePending.compareAndSet(true, false)) {
                computed = true;
                try {
                  value = owner.computeCallable.call();
                } catch (Exception e) {
                  throw new RuntimeException(
                      "Exception while computing database live data.", e);
                }
              }
              if (computed) {
                owner.i(value);
              }
            } finally {
              // release compute lock
              computing.set(false);
            }
          }
        } while (computed && owner.computePending.get());
      }
      return;
      default: {
        boolean isActive = owner.c > 0;
        // Only the first invalidation since the last compute schedules work. While owner.c is not
        // positive the flag just stays set, and the next g call's refreshTask consumes it.
        if (owner.computePending.compareAndSet(false, true)) {
          if (isActive) {
            Executor mCurrentExecutor = owner.mainThread ? owner.database.transactionExecutor :
                owner.database.queryExecutor;
            mCurrentExecutor.execute(owner.refreshTask);
          }
        }
      }
      return;
    }
  }
}
