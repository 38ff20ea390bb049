package tasks;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Play services' TaskCompletionSource under the name its callers use. */
public class TaskSource<T> extends TaskCompletionSource<T> {
}
