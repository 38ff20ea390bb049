package crash;

/** Stands in for Crashlytics' reporting coordinator: reaches the report files. */
public final class ReportHolder {
    public final Object reportFiles;

    public ReportHolder(CrashReportFiles reportFiles) {
        this.reportFiles = reportFiles;
    }
}
