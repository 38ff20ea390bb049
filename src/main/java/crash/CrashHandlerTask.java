package crash;

import trace.TaskResults;

/** Stands in for Crashlytics' send-or-delete step: the report files and the settings task it waits on. */
public final class CrashHandlerTask {
    public final CrashReportFiles reportFiles;
    public final TaskResults pendingTask;

    public CrashHandlerTask(CrashReportFiles reportFiles, TaskResults pendingTask) {
        this.reportFiles = reportFiles;
        this.pendingTask = pendingTask;
    }
}
