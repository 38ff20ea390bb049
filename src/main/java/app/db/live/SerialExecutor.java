/*
 * Feeds commands to delegate one at a time. execute queues each command wrapped in a g_2 and
 * starts the queue only when active is null. scheduleNext moves the next queued task into active
 * and submits it.
 */
package app.db.live;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
  public final Executor delegate;
  public final ArrayDeque tasks;
  public Runnable active;

  public SerialExecutor(Executor executor) {
    tasks = new ArrayDeque();
    delegate = executor;
  }

  public final synchronized void scheduleNext() {
    Runnable r = (Runnable) tasks.poll();
    this.active = r;
    if (r != null) {
      delegate.execute(r);
    }
  }

  @Override
  public final synchronized void execute(Runnable command) {
    tasks.offer(new android.support.v4.media.g_2(7, this, command));
    if (active == null) {
      scheduleNext();
    }
  }
}
