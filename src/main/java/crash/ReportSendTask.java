package crash;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;
import java.util.concurrent.Executor;

import report.ReportRemover;

/**
 * Stands in for Crashlytics' send step: each report is handed to ReportSubmitter (which records
 * it) and then removed.
 */
public final class ReportSendTask implements SuccessContinuation<Object, Void> {
    public final Object owner;
    public final List<ReportRemover> reports;
    public final boolean dataCollectionToken;
    public final Executor executor;

    public ReportSendTask(Object owner, List<ReportRemover> reports, boolean dataCollectionToken, Executor executor) {
        this.owner = owner;
        this.reports = reports;
        this.dataCollectionToken = dataCollectionToken;
        this.executor = executor;
    }

    @Override
    public Task<Void> then(Object settings) {
        for (ReportRemover report : reports) {
            ReportSubmitter.submitted.add(report);
            report.remove();
        }
        return Tasks.forResult(null);
    }
}
