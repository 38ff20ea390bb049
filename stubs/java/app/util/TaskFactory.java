// Stands in for Play Core's Tasks as the detail screen names it (Play Core is not served here):
// forResult is a task completed with the result.
package app.util;

import y9.j_2;
import y9.t_2;

public final class TaskFactory {
    private TaskFactory() {
    }

    public static t_2 forResult(Object result) {
        j_2 source = new j_2();
        source.c(result);
        return source.a;
    }
}
