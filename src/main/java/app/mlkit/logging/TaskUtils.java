package app.mlkit.logging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Play services' {@code Tasks.forException} under the name its callers use. */
public final class TaskUtils {
    private TaskUtils() {
    }

    public static Task<Object> forException(Exception exception) {
        return Tasks.forException(exception);
    }
}
