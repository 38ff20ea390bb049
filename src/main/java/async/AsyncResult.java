package async;

import com.google.android.gms.tasks.Task;

/**
 * The pending result of the crash-report steps (MultiTaskCallable kinds 10 and 11): a
 * play-services Task, kept under the name its callers use.
 */
public final class AsyncResult {
    public final Task<?> task;

    public AsyncResult(Task<?> task) {
        this.task = task;
    }
}
