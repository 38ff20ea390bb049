package trace;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

/**
 * Stands in for Crashlytics' task helpers: the tasks are play-services Tasks, handed back wrapped
 * in the callers' AsyncResult.
 */
public final class TaskResults {
    public final Task task;

    public TaskResults(Task task) {
        this.task = task;
    }

    /** A task already completed with value. */
    @SuppressWarnings("unchecked")
    public static <R> R forValue(Object value) {
        return (R) new async.AsyncResult(Tasks.forResult(value));
    }

    /** Runs continuation on executor once this task succeeds. */
    @SuppressWarnings("unchecked")
    public <R> R onSuccessTask(Executor executor, SuccessContinuation continuation) {
        return (R) new async.AsyncResult(task.onSuccessTask(executor, continuation));
    }
}
