package app.mlkit.logging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** Play services' {@code Tasks.call} under the name its callers use. */
public final class TaskCalls {
    private TaskCalls() {
    }

    public static <T> Task<T> runOn(Callable<T> callable, Executor executor) {
        return Tasks.call(executor, callable);
    }
}
