package crash;

import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stands in for Crashlytics' report uploader: nothing is sent; each payload is recorded in
 * {@link #submitted}, for the app or a test to read.
 */
public final class ReportSubmitter {
    public static final List<Object> submitted = Collections.synchronizedList(new ArrayList<>());

    /** Records payload; the result is a completed Task, handed back wrapped in the caller's AsyncResult. */
    @SuppressWarnings("unchecked")
    public static <R> R submit(ReportSubmitter submitter, Object payload) {
        submitted.add(payload);
        return (R) new async.AsyncResult(Tasks.forResult(null));
    }
}
