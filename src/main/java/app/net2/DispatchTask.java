/*
 * Runs one of two posted actions, chosen by an int kind. One branch logs a timestamped string on a
 * PnrFragment's eventLog. The other applies a Task to a Player, clears its pending field and wakes
 * the player's queue.
 */
package app.net2;

import app.player.Message2;
import app.player.Player;
import app.player.Queue2;
import app.player.Task;

public final class DispatchTask implements Runnable {
    public final long timestamp;
    public final Object target;
    public final Object payload;
    public final int kind;

    public DispatchTask(Object target, Object payload, long timestamp, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.timestamp = timestamp;
    }

    // kind selects which of the two posted actions runs
    @Override
    public final void run() {
        // Only 0 selects the log branch; any other kind, such as 1 or 7, runs the Player branch.
        switch (kind) {
            case 0 -> {
                ((PnrFragment) target).eventLog.add(timestamp, (String) payload);
                ((PnrFragment) target).eventLog.finish(toString());
            }
            default -> {
                Player.applyTask((Player) target, (Task) payload, false, timestamp);
                ((Player) target).pending = null;
                // The queue gets ensureThread and then ensureReady before a Message2 is enqueued.
                Queue2 queue = ((Player) target).getQueue();
                queue.ensureThread();
                queue.ensureReady();
                queue.enqueue(new Message2(0, queue, null));
            }
        }
    }
}
