package jobs;

import coroutines.CoroutineContext;
import kotlinx.coroutines.SupervisorKt;

/** Builds jobs for the repositories' scopes. */
public final class JobFactory {
    private JobFactory() {
    }

    /** Kotlin's SupervisorJob(): a failed child does not cancel its siblings. */
    public static CoroutineContext supervisorJob() {
        return new CoroutineContext(SupervisorKt.SupervisorJob(null));
    }
}
