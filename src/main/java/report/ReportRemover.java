package report;

/** Stands in for a Crashlytics report on disk that can be removed once sent or discarded. */
public interface ReportRemover {
    void remove();
}
