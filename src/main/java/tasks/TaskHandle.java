package tasks;

import com.google.android.gms.tasks.Task;

/** Play services' Task under the name its callers use. */
public abstract class TaskHandle<T> extends Task<T> {
}
