package y9;

import java.util.concurrent.Executor;

/** Play Core's task executors (minified names): a is the main thread's. */
public final class TaskExecutors {
    public static final Executor a = com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD;

    private TaskExecutors() {
    }
}
